package com.galvedex.android.webservices.clientconfig;

import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.exception.ResponseParsingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;

public class AppConfigParser {

    private static final String ERROR_MESSAGE = "errorMessage";
    private static final String ERROR = "error";
    private static final String AB_TEST = "ab_test";
    private static final String RESOURCES = "resources";

    /**
     * Reads the client config JSON from the stream as UTF-8 text and parses it. A stream that can't
     * be read or text that isn't valid JSON throws ResponseParsingException; a server error in the
     * JSON still throws ServerException.
     */
    public static AppConfig parseAppConfig(final InputStream clientConfigStream) throws ResponseParsingException, ServerException {
        final String clientConfigString = StreamUtil.readStringFromStream(clientConfigStream);
        if (clientConfigString == null) {
            throw new ResponseParsingException("Client config response could not be read");
        }
        try {
            return parseAppConfig(clientConfigString);
        } catch (JSONException e) {
            throw new ResponseParsingException("Error parsing client config JSON", e);
        }
    }

    /**
     * The raw string is stored before parsing, so a JSON failure can still leave it on the config
     * if the caller keeps the object. It is not returned because the exception is thrown.
     */
    public static AppConfig parseAppConfig(final String clientConfigString) throws JSONException, ServerException {
        final AppConfig appConfig = new AppConfig();

        // Keep the raw client config json the config was parsed from.
        appConfig.setRawClientConfig(clientConfigString);

        JSONObject jsonObject = new JSONObject(clientConfigString);

        // A non-empty errorMessage makes the whole response a failure. If no error field is
        // present, the code defaults to -1.
        final String errorMessage = jsonObject.optString(ERROR_MESSAGE, "");
        final int errorCode = jsonObject.optInt(ERROR, -1);
        if (!StringUtil.isEmpty(errorMessage)) {
            throw new ServerException(errorCode, errorMessage);
        }

        final ABTestManager.ServerABTestInfo[] servABTestList = parseABTestInfo(jsonObject.optJSONArray(AB_TEST));
        final ResourceManager.Resource[] resources = parseResourceInfo(jsonObject.optJSONArray(RESOURCES));

        // The parse helpers always return an array, never null, so these setters always run. An
        // absent key yields an empty array.
        if (servABTestList != null) {
            appConfig.setABTestConfig(servABTestList);
        }

        if (resources != null) {
            appConfig.setResources(resources);
        }
        return appConfig;
    }

    /**
     * The array keeps its input length. An element that is not a JSON object leaves a null slot at
     * the same index, so consumers must skip nulls.
     */
    private static ABTestManager.ServerABTestInfo[] parseABTestInfo(final JSONArray jsonArray) {
        final ABTestManager.ServerABTestInfo[] abTests;
        if (jsonArray == null) {
            abTests = new ABTestManager.ServerABTestInfo[0];
        } else {
            final int size = jsonArray.length();
            abTests = new ABTestManager.ServerABTestInfo[size];
            for (int i = 0; i < size; i++) {
                final JSONObject jsonTestObject = jsonArray.optJSONObject(i);
                if (jsonTestObject != null) {
                    abTests[i] = ABTestManager.ServerABTestInfo.fromJSONObject(jsonTestObject);
                }
            }
        }
        return abTests;
    }

    /**
     * Non-object entries become null slots, so the output length always equals the input length.
     */
    private static ResourceManager.Resource[] parseResourceInfo(final JSONArray jsonArray) {
        final ResourceManager.Resource[] resources;
        if (jsonArray == null) {
            resources = new ResourceManager.Resource[0];
        } else {
            final int size = jsonArray.length();
            resources = new ResourceManager.Resource[size];
            for (int i = 0; i < size; i++) {
                final JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    resources[i] = ResourceManager.Resource.fromJSONObject(jsonObject);
                }
            }
        }
        return resources;
    }
}
