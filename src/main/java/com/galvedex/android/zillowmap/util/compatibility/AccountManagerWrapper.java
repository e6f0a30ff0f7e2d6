package com.galvedex.android.zillowmap.util.compatibility;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Wrapper helper class for AccountManager to provide access to newer methods on newer
 * Android platforms, wihtout breaking deployment to older Android platforms.
 * 
 * Classes that might not exist are kept separated in their own wrapper, so the VM only
 * attempts to load them when a method on that specific wrapper is called.
 */
public class AccountManagerWrapper
{
    /**
     * Only ever holds what getSystemService returned for ACCOUNT_SERVICE; every method below
     * dereferences it without a null check.
     */
    private AccountManager mAccountManager;
    
    // Loading this class fails if AccountManager is not available
    static {
        try {
            // Looking the class up by name makes a missing class fail here, at class load, instead
            // of at some later call site.
            Class.forName("android.accounts.AccountManager");
        } catch(Exception e) {
            // Rethrowing unchecked aborts static initialization, which is how checkSupported()
            // reports an unsupported platform to its caller.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Forces this class to load, which fails if the required classes are not available
     */
    public static void checkSupported() {
    }
    
    public AccountManagerWrapper(Context context) {
        mAccountManager = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
    }

    /**
     * Container class to hide the actual Account object, which is used directly in newer
     * Android OS API calls.
     */
    public class AccountWrapper {
        public final String name;
        public final String type;
        
        AccountWrapper(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }  
    
    public AccountWrapper[] getAccountsByType(String type) {
        // Copies only name and type, so callers never handle an android.accounts.Account directly;
        // an empty result gives an empty array, not null.
        Account[] accounts = mAccountManager.getAccountsByType(type);
        AccountWrapper[] wrappedAccounts = new AccountWrapper[accounts.length];
        for (int i=0; i<accounts.length; i++) {
            wrappedAccounts[i] = new AccountWrapper(accounts[i].name, accounts[i].type);
        }
        return wrappedAccounts;
    }

    public AccountWrapper[] getAccounts() {
        // Same copy as getAccountsByType but across all account types.
        Account[] accounts = mAccountManager.getAccounts();
        AccountWrapper[] wrappedAccounts = new AccountWrapper[accounts.length];
        for (int i=0; i<accounts.length; i++) {
            wrappedAccounts[i] = new AccountWrapper(accounts[i].name, accounts[i].type);
        }
        return wrappedAccounts;
    }
}
