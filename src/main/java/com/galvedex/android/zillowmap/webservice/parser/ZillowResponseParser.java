package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;

import java.io.InputStream;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ZillowResponseParser {

  /**
   * Returns null for any failure to configure the builder or parse, so callers only see null.
   */
  protected static Document parseResponse(InputStream responseStream) {
    Document xmlDoc = null;
    try {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      // Refuse DOCTYPE declarations so external entities are never resolved
      try {
        // Not every parser supports this feature; the warning is logged and parsing goes on
        // without it.
        docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      }
      catch (ParserConfigurationException e) {
        ZLog.warn(e.toString());
      }
      docBuilderFactory.setExpandEntityReferences(false);
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      xmlDoc = docBuilder.parse(responseStream);
    }
    catch (Exception e) {
      ZLog.error(e.toString());
    }
    return xmlDoc;
  }	
  
  public static final String TEXT_TAG = "text";
  public static final String SHORT_MESSAGE_TAG = "msg";
  public static final String LONG_MESSAGE_TAG = "message";
  public static final String CODE_TAG = "code";
  public static final String LIMIT_TAG = "limit-warning";
  /**
   * useShortMessageTag picks "msg" over "message". Returns null when the document or message
   * element is missing; inside it, a missing text gives "", a missing or bad code gives -1, a
   * missing limit flag gives false.
   */
  protected static ZillowError getErrorMessage(Document xmlDoc, boolean useShortMessageTag) {
    ZillowError error = null;
    if (xmlDoc == null) {
      // error == null
    }
    else {
      Element root = xmlDoc.getDocumentElement();
      Element messageElement = getSingletonChild(root, useShortMessageTag ? SHORT_MESSAGE_TAG : LONG_MESSAGE_TAG);
      if (messageElement != null) {
        String errorMessage = getChildValueAsString(messageElement, TEXT_TAG, "");
        int errorCode = getChildValueAsInteger(messageElement, CODE_TAG, -1);
        boolean limitWarning = getChildValueAsBoolean(messageElement, LIMIT_TAG, false);
        error = new ZillowError(errorMessage, errorCode, limitWarning);
      }
    }
    return error;
  }	

  /**
   * Returns the first direct child element whose name matches ignoring case, or null. Only
   * immediate children are searched, and later matches are skipped.
   */
  protected static Element getSingletonChild(Element element, String name) {
    Element child = null;
    if (element == null) {
      // child == null
    }
    else {
      Node node = null;
      NodeList childNodes = element.getChildNodes();
      int numChildren = childNodes.getLength();
      // The node == null test stops the loop at the first match.
      for (int i = 0; node == null && i < numChildren; i++) {
        Node n = childNodes.item(i);
        if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equalsIgnoreCase(name)) {
          node = n;
        }
      }
      child = (Element)node;
    }
    return child;
  }

  protected static String getChildValueAsString(Element element, String tagName, String defaultValue) {
    Element child = getSingletonChild(element, tagName);
    String value = getElementValueAsString(child, defaultValue);
    return value;
  }

  protected static int getChildValueAsInteger(Element element, String tagName, int defaultValue) {
    Element child = getSingletonChild(element, tagName);
    int value = getElementValueAsInteger(child, defaultValue);
    return value;
  }	

  protected static double getChildValueAsDouble(Element element, String tagName, double defaultValue) {
    Element child = getSingletonChild(element, tagName);
    double value = getElementValueAsDouble(child, defaultValue);
    return value;
  }

  protected static float getChildValueAsFloat(Element element, String tagName, float defaultValue) {
    Element child = getSingletonChild(element, tagName);
    float value = getElementValueAsFloat(child, defaultValue);
    return value;
  }

  protected static boolean getChildValueAsBoolean(Element element, String tagName, boolean defaultValue) {
    Element child = getSingletonChild(element, tagName);
    boolean value = getElementValueAsBoolean(child, defaultValue);
    return value;
  }

  protected static Date getChildValueAsDate(Element element, String tagName, Date defaultValue) {
    Element child = getSingletonChild(element, tagName);
    Date value = getElementValueAsDate(child, defaultValue);
    return value;
  }	

  /**
   * Joins the values of all direct children, so "a<b/>c" gives "anullc" since an element node's
   * value is null. An element with no children returns the default, not "".
   */
  protected static String getElementValueAsString(Element element, String defaultValue) {
    // Process the DOM data to determine text value of element.
    // Loop through all children of the element to accumulate the total text value of the element.
    String value = defaultValue;
    if (element != null) {
      NodeList childNodes = element.getChildNodes();
      int numValues = childNodes.getLength();
      if (numValues != 0) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < numValues; i++) {
          String s = childNodes.item(i).getNodeValue();
          sb.append(s);
        }
        value = sb.toString();
      }
    }
    return value;
  }

  /**
   * A present but empty element is not numeric and gives the default after logging. Leading or
   * trailing whitespace also fails Integer.parseInt.
   */
  protected static int getElementValueAsInteger(Element element, int defaultValue) {
    // Get the text value of the element and try to parse it as an integer. Return the default value as fall-back.
    int value = defaultValue;
    // A null default here marks a missing or childless element, so nothing is parsed.
    String s = getElementValueAsString(element, null);
    if (s != null) {
      try {
        value = Integer.parseInt(s);
      }
      catch (NumberFormatException e) {
        ZLog.error(e.toString());
      }
    }
    return value;
  }

  protected static double getElementValueAsDouble(Element element, double defaultValue) {
    // Get the text value of the element and try to parse it as an double. Return the default value as fall-back.
    double value = defaultValue;
    String s = getElementValueAsString(element, null);
    if (s != null) {
      try {
        value = Double.parseDouble(s);
      }
      catch (NumberFormatException e) {
        ZLog.error(e.toString());
      }
    }
    return value;
  }

  protected static float getElementValueAsFloat(Element element, float defaultValue) {
    // Get the text value of the element and try to parse it as an float. Return the default value as fall-back.
    float value = defaultValue;
    String s = getElementValueAsString(element, null);
    if (s != null) {
      try {
        value = Float.parseFloat(s);
      }
      catch (NumberFormatException e) {
        ZLog.error(e.toString());
      }
    }
    return value;
  }

  protected static boolean getElementValueAsBoolean(Element element, boolean defaultValue) {
    // Get the text value of the element and try to parse it as an boolean. Return the default value as fall-back.
    boolean value = defaultValue;
    String s = getElementValueAsString(element, null);
    if (s != null) {
      // Any text other than "true" in any case gives false, not the default; the default applies
      // only when there is no text.
      value = Boolean.parseBoolean(s.toLowerCase());
    }
    return value;
  }

  /**
   * The text is read as milliseconds since the epoch, for example "0" gives the epoch start.
   */
  protected static Date getElementValueAsDate(Element element, Date defaultValue) {
    // Get the text value of the element and try to parse it as an long. Return the default value as fall-back.
    Date value = defaultValue;
    String s = getElementValueAsString(element, null);
    if (s != null) {
      try {
        long millis = Long.parseLong(s);
        value = new Date(millis);
      }
      catch (NumberFormatException e) {
        ZLog.error(e.toString());
      }
    }
    return value;
  }



  /**
   * getAttribute gives "" for a missing attribute, so missing and empty both return the default.
   */
  protected static String getAttributeValueAsString(Element element, String name, String defaultValue) {
    // Get the value of the attribute with the specified name. Return the default value if the name doesn't exist.
    String value = defaultValue;
    if (element != null) {
      // Treat empty string as non-existant attribute
      value = element.getAttribute(name);
      if (value.length() == 0) {
        value = defaultValue;
      }
    }
    return value;
  }	

  protected static int getAttributeValueAsInteger(Element element, String name, int defaultValue) {
    // Get the value of the attribute with the specified name as a string. If that fails, return the default value.
    int value = defaultValue;
    String s = getAttributeValueAsString(element, name, null);
    if (s != null) {
      try {
        value = Integer.parseInt(s);
      }
      catch (NumberFormatException e) {
        ZLog.error(e.toString());
      }
    }
    return value;
  }	

}
