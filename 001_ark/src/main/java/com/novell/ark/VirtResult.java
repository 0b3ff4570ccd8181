/*
 * Builds an XML reply as text in one StringBuffer: each add method appends a fragment (an element,
 * an open or close tag, a self-closing tag, a result block or raw text), and returnResult gives
 * the whole string.
 */
package com.novell.ark;

class VirtResult
{
  public VirtResult()
  {
    result = new StringBuffer("");
  }

  // Add tag, optional attributes and <result>
  void addResultStateOnly(String tag, String attributes, int resultval,
                          String text)
  {
    // add the input tag
    result.append( "<" + tag );

    // add optional attributes to the tag
    if ( attributes != null )
      result.append( " " + attributes );

    // close the tag
    result.append( ">" );

    // add the result
    result.append( "<result value=" + "\"" + resultval + "\"><description>" + text + "</description></result>" );

    // end the input tag
    result.append( "</" + tag + ">" );
  }

  /**
   * The same result block, with no attributes on the wrapping tag.
   */
  void addResultStateOnly(String tag, int resultval, String text)
  {
    addResultStateOnly(tag, null, resultval, text);
  }

  void addResultState(int resultval, String text)
  {
    // add the result tag
    result.append( "<result value=" + "\"" + resultval + "\"><description>" + text + "</description></result>" );
  }

  /**
   * Emits "<tag>", or "</tag>" when closeflag is set, so callers must pair the opening and closing
   * calls themselves.
   */
  void addResultTag(String tag, boolean closeflag, boolean addCR)
  {
    if (closeflag)
      result.append("</");
    else
      result.append("<");

    result.append(tag + ">");
    if (addCR)
      result.append("\n");
  }

  /**
   * value is appended as given, so it must already be valid XML text.
   */
  void addResultElement(String tag, String value, boolean addCR)
  {
    result.append( "<" + tag + ">");
    result.append(value);
    result.append( "</" + tag + ">");
    if (addCR)
      result.append("\n");
  }

  void addResultElementCDATA(String tag, String value, boolean addCR)
  {
    result.append( "<" + tag + ">");
    // CDATA lets value contain '<' and '&' unescaped, but not the sequence "]]>".
    result.append( "<![CDATA[" + value + "]]>");
    result.append( "</" + tag + ">");
    if (addCR)
      result.append("\n");
  }

  void addResultSelfClosingTag(String tag, boolean addCR)
  {
    result.append("<" + tag + "/>");
    if (addCR)
      result.append("\n");
  }

  void addResultContent(String value)
  {
    result.append(value);
  }

  String returnResult()
  {
    return result.toString();
  }

  StringBuffer result;
}
