package com.galvedex.android.zillowmap.util;

import java.net.URLEncoder;

/**
 * Utility class to build "param=value&param2=value2" type strings for better readability / easier building
 */
public class ParamListStringBuilder extends ListStringBuilder
{
    public static final String NAME_VALUE_SEPARATOR = "=";
    
    protected boolean mEncode = true; 

    /**
     *  create a new ParamListStringBuilder with paramSeparator to separate 
     *  name value pairs (often "&")
     *  encode set to true to do url encoding of parameter values
     * @param paramSeparator
     */
    public ParamListStringBuilder(String paramSeparator, boolean encode)
    {
        super(paramSeparator);
        mEncode = encode;
    }
    
    /**
     * appends the parameter with the given name and value - in the form name=value. 
     * If either name or value is blank, this parameter is not appended.
     * 
     * if mEncode is true, we perform url encoding on the value. In this
     * case, URLEncoder encodes ' ' as '+'.
     */
    public void appendParam(String name, String value)
    {
        // Parameters with an empty name or empty value are dropped entirely, not written as
        // "name=".
        if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(value))
        {
            String encodedValue = value;
            
            if (mEncode)
            {
                // The one-argument encode uses the platform default charset. The name is never
                // encoded.
                encodedValue = URLEncoder.encode(value);
            }
            
            appendWithSeparator(name + NAME_VALUE_SEPARATOR + encodedValue);
        }
    }
}
