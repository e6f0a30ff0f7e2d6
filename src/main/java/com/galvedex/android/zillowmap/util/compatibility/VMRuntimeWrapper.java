package com.galvedex.android.zillowmap.util.compatibility;

import com.galvedex.android.zillowmap.util.ZLog;

import java.lang.reflect.Method;

/**
 * http://developer.android.com/reference/dalvik/system/VMRuntime.html
 * 
 * Wraps dalvik.system.VMRuntime, reflecting its methods so that if they
 * can't be found or called, it won't wreck the app.  
 */
public class VMRuntimeWrapper
{
    /**
     * Set by the static block; the constructor looks it up again only if it is null.
     */
    static private Class mVMRuntimeClass;
    private Object mVMRuntimeInstance;
    private Method mGetRuntime;
    private Method mGetExternalBytesAllocatedMethod;
    private static VMRuntimeWrapper mInstance;
    
    // Loading this class fails if VMRuntime is not available
    static {
        try {
            mVMRuntimeClass = Class.forName("dalvik.system.VMRuntime");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Forces this class to load, which fails if the required classes are not available
     */
    public static void checkSupported() {
    }

    public static VMRuntimeWrapper getInstance() {
        // Lazy and unsynchronized, so concurrent first calls can create two instances.
        if (mInstance == null) {
            mInstance = new VMRuntimeWrapper();
        }
        return mInstance;
    }
    
    private VMRuntimeWrapper() {
        try {
            if (mVMRuntimeClass == null) {
                mVMRuntimeClass = Class.forName("dalvik.system.VMRuntime");
            }
            
            if (mVMRuntimeClass != null) {
                mGetRuntime = mVMRuntimeClass.getMethod("getRuntime");
                mGetExternalBytesAllocatedMethod = mVMRuntimeClass.getMethod("getExternalBytesAllocated");
            } 
        } catch(Exception e) {
            // If the class isn't here, don't gripe.  Just don't use it
            mVMRuntimeClass = null;
            mGetRuntime = null;
            mGetExternalBytesAllocatedMethod = null;
        }
    }
    
    public long getExternalBytesAllocated() {
        long externalBytesAllocated = 0;
        Object result = null;
        Object[] emptyArgList = {};

        try {
            // The runtime object comes from a static getRuntime(), invoked with a null receiver,
            // and is fetched once.
            if (mVMRuntimeInstance == null) {
            	if (mGetRuntime != null) {
	                mVMRuntimeInstance = mGetRuntime.invoke(null, emptyArgList);
            	}
            }
            
            if (mVMRuntimeInstance != null) {
                result = mGetExternalBytesAllocatedMethod.invoke(mVMRuntimeInstance, emptyArgList);
                // The reflected method returns a boxed long, so it is unboxed here.
                externalBytesAllocated = ((Long)result).longValue();
            }
        } catch (Exception exception) {
            // Any reflection failure is logged and 0 is returned instead of throwing.
            ZLog.error("Exception getting external bytes allocated: " + exception);
        }

        return externalBytesAllocated;
    }
}
