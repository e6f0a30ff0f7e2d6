/*
 * Lists the custom GraphQL scalars and pairs each schema name from typeName with the Java class
 * name its values map to from className. ID maps to String and USCurrency maps to an app model
 * class. The other eight map to Object, so nothing here gives their values a more specific Java
 * type.
 */
package com.galvedex.android.rachelapplication.lib.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * A GraphQL CustomType.
 */
public enum CustomType implements ScalarType {
  DATE {
    // Each typeName string must spell the scalar exactly as the schema does, case included, for
    // example "URL" and "NonNegativeInt".
    @Override public String typeName() {
      return "Date";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  DATETIME {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  EMAILADDRESS {
    @Override public String typeName() {
      return "EmailAddress";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  /**
   * ID is the only entry mapped to a JDK type other than Object.
   */
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },

  NONNEGATIVEFLOAT {
    @Override public String typeName() {
      return "NonNegativeFloat";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  NONNEGATIVEINT {
    @Override public String typeName() {
      return "NonNegativeInt";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  PHONENUMBER {
    @Override public String typeName() {
      return "PhoneNumber";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  URL {
    @Override public String typeName() {
      return "URL";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },

  /**
   * The fully qualified class name has to match the model class's real package and name, or the
   * mapping points nowhere.
   */
  USCURRENCY {
    @Override public String typeName() {
      return "USCurrency";
    }

    @Override public String className() {
      return "com.galvedex.android.rachelapplication.lib.data.model.USCurrency";
    }
  },

  ZIPCODE {
    @Override public String typeName() {
      return "ZipCode";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  };
}
