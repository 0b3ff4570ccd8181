package com.novell.ark.gadgets.tags;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Copies its attributes into request attributes prefixed "MVStringEditor_" and includes
 * MVStringEditor_inc.jsp, which renders the editor from them.
 */
public class arkMvedTag extends TagSupport {

	private static final long serialVersionUID = 0L;
    /**
     * Unlike the other attributes this has no default, so an unset name reaches the request
     * attribute as null.
     */
    String name;
    String mode = "";
    String width = "";
    String bgColor = "";
    String readonly = "";
    String objectTypeName = "";
    String enforceUnique = "";
    String ignoreCase = "";
    
    String size= "";
    String fixedHeight= "";
    String numbersOnly= "";
    String upperBound= "";
    String lowerBound= "";
    String minLength= "";
    String maxLength= "";
    String xml= "";
    String formName= "";
    String history= "";
    String showCount= "";
    String items="";
    String onChangeCallback="";
    String regExpression="";
    String regExpressionMsg="";
    String allowOrder="";
    String hex="";
	String useRootedName="";
    
	/**
	 * @param useRootedName The useRootedName to set.
	 */
	public void setUseRootedName(String useRootedName) {
		this.useRootedName = useRootedName;
	}

	/**
	 * @param hex The hex to set.
	 */
	public void setHex (String hex) {
		this.hex = hex;
	}

	/**
	 * @param allowOrder The allowOrder to set.
	 */
	public void setAllowOrder(String allowOrder) {
		this.allowOrder = allowOrder;
	}

	/**
	 * @return Returns the regExpressionMsg.
	 */
	public String getRegExpressionMsg() {
		return regExpressionMsg;
	}
	/**
	 * @param regExpressionMsg The regExpressionMsg to set.
	 */
	public void setRegExpressionMsg(String regExpressionMsg) {
		this.regExpressionMsg = regExpressionMsg;
	}
	/**
	 * @return Returns the regExpression.
	 */
	public String getRegExpression() {
		return regExpression;
	}
	/**
	 * @param regExpression The regExpression to set.
	 */
	public void setRegExpression(String regExpression) {
		this.regExpression = regExpression;
	}
	/**
	 * @return Returns the onChangeCallback.
	 */
	public String getOnChangeCallback() {
		return onChangeCallback;
	}
	/**
	 * @param onChangeCallback The onChangeCallback to set.
	 */
	public void setOnChangeCallback(String onChangeCallback) {
		this.onChangeCallback = onChangeCallback;
	}
	/**
	 * @return Returns the items.
	 */
	public String getItems() {
		return items;
	}
	/**
	 * @param items The items to set.
	 */
	public void setItems(String items) {
		this.items = items;
	}
	/**
	 * @return Returns the showCount.
	 */
	public String getShowCount() {
		return showCount;
	}
	/**
	 * @param showCount The showCount to set.
	 */
	public void setShowCount(String showCount) {
		this.showCount = showCount;
	}
	/**
	 * @return Returns the formName.
	 */
	public String getFormName() {
		return formName;
	}
	/**
	 * @param formName The formName to set.
	 */
	public void setFormName(String formName) {
		this.formName = formName;
	}
	/**
	 * @return Returns the mode.
	 */
	public String getMode() {
		return mode;
	}
	/**
	 * @param mode The mode to set.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	/**
	 * @return Returns the width.
	 */
	public String getWidth() {
		return width;
	}
	/**
	 * @param width The width to set.
	 */
	public void setWidth(String width) {
		this.width = width;
	}
	/**
	 * @return Returns the bgColor.
	 */
	public String getBgColor() {
		return bgColor;
	}
	/**
	 * @param bgColor The bgColor to set.
	 */
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	/**
	 * @return Returns the readonly.
	 */
	public String getReadonly() {
		return readonly;
	}
	/**
	 * @param readonly The readonly to set.
	 */
	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	/**
	 * @return Returns the objectTypeName.
	 */
	public String getObjectTypeName() {
		return objectTypeName;
	}
	/**
	 * @param objectTypeName The objectTypeName to set.
	 */
	public void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}
	/**
	 * @return Returns the enforceUnique.
	 */
	public String getEnforceUnique() {
		return enforceUnique;
	}
	/**
	 * @param enforceUnique The enforceUnique to set.
	 */
	public void setEnforceUnique(String enforceUnique) {
		this.enforceUnique = enforceUnique;
	}
	/**
	 * @return Returns the ignoreCase.
	 */
	public String getIgnoreCase() {
		return ignoreCase;
	}
	/**
	 * @param ignoreCase The ignoreCase to set.
	 */
	public void setIgnoreCase(String ignoreCase) {
		this.ignoreCase = ignoreCase;
	}
	/**
	 * @return Returns the size.
	 */
	public String getSize() {
		return size;
	}
	/**
	 * @param size The size to set.
	 */
	public void setSize(String size) {
		this.size = size;
	}
	/**
	 * @return Returns the fixedHeight.
	 */
	public String getFixedHeight() {
		return fixedHeight;
	}
	/**
	 * @param fixedHeight The fixedHeight to set.
	 */
	public void setFixedHeight(String fixedHeight) {
		this.fixedHeight = fixedHeight;
	}
	/**
	 * @return Returns the numbersOnly.
	 */
	public String getNumbersOnly() {
		return numbersOnly;
	}
	/**
	 * @param numbersOnly The numbersOnly to set.
	 */
	public void setNumbersOnly(String numbersOnly) {
		this.numbersOnly = numbersOnly;
	}
	/**
	 * @return Returns the upperBound.
	 */
	public String getUpperBound() {
		return upperBound;
	}
	/**
	 * @param upperBound The upperBound to set.
	 */
	public void setUpperBound(String upperBound) {
		this.upperBound = upperBound;
	}
	/**
	 * @return Returns the lowerBound.
	 */
	public String getLowerBound() {
		return lowerBound;
	}
	/**
	 * @param lowerBound The lowerBound to set.
	 */
	public void setLowerBound(String lowerBound) {
		this.lowerBound = lowerBound;
	}
	/**
	 * @return Returns the minLength.
	 */
	public String getMinLength() {
		return minLength;
	}
	/**
	 * @param minLength The minLength to set.
	 */
	public void setMinLength(String minLength) {
		this.minLength = minLength;
	}
	/**
	 * @return Returns the maxLength.
	 */
	public String getMaxLength() {
		return maxLength;
	}
	/**
	 * @param maxLength The maxLength to set.
	 */
	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}
	/**
	 * @return Returns the xml.
	 */
	public String getXml() {
		return xml;
	}
	/**
	 * @param xml The xml to set.
	 */
	public void setXml(String xml) {
		this.xml = xml;
	}
	/**
	 * @return Returns the history.
	 */
	public String getHistory() {
		return history;
	}
	/**
	 * @param history The history to set.
	 */
	public void setHistory(String history) {
		this.history = history;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

    /**
      * Start this Tag.
      *
      * @exception JspException if a JSP exception has occurred
      */
    public int doStartTag() throws JspException {
		try {
			// Arguments are positional strings: readonly comes after ignoreCase here, not in field
			// order. Swapping two compiles but sends values to the wrong attributes.
			outputMved(name, mode, width, bgColor, objectTypeName, enforceUnique, ignoreCase,
					   readonly, size, numbersOnly, upperBound, lowerBound, minLength,
					   maxLength, history, xml, showCount, items, onChangeCallback, 
					   regExpression, regExpressionMsg, allowOrder, hex, useRootedName, pageContext);
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new JspTagException(this.getClass().getName() + ": " + ex.getMessage());
		}
		return SKIP_BODY;
	}

    /**
      * End this Tag.
      */
	public int doEndTag() {
	    return EVAL_PAGE;
	}

	/**
	 * Static so other code can render the same editor with its own PageContext without creating a
	 * tag instance.
	 */
	public static void outputMved(String name, String mode, String width,
			String bgColor, String objectTypeName, String enforceUnique,
			String ignoreCase, String readonly, String size, String numbersOnly,
			String upperBound, String lowerBound, String minLength,
			String maxLength, String history, String xml, String showCount,
            String items, String onChangeCallback, String regExpression,
            String regExpressionMsg, String allowOrder, String hex,
            String useRootedName, PageContext pageContext) throws JspException {
		try {
			// These are request-scoped. A second use of the editor in the same request overwrites
			// them, so each include must follow its own set of calls.
			pageContext.getRequest().setAttribute("MVStringEditor_name", name);
			pageContext.getRequest().setAttribute("MVStringEditor_mode", mode);
			pageContext.getRequest().setAttribute("MVStringEditor_width", width);
			pageContext.getRequest().setAttribute("MVStringEditor_bgColor", bgColor);
			pageContext.getRequest().setAttribute("MVStringEditor_objectTypeName", objectTypeName);
			pageContext.getRequest().setAttribute("MVStringEditor_enforceUnique", enforceUnique);
			pageContext.getRequest().setAttribute("MVStringEditor_ignoreCase", ignoreCase);
			pageContext.getRequest().setAttribute("MVStringEditor_readonly", readonly);
			pageContext.getRequest().setAttribute("MVStringEditor_size", size);
			pageContext.getRequest().setAttribute("MVStringEditor_numbersOnly", numbersOnly);
			pageContext.getRequest().setAttribute("MVStringEditor_upperBound", upperBound);
			pageContext.getRequest().setAttribute("MVStringEditor_lowerBound", lowerBound);
			pageContext.getRequest().setAttribute("MVStringEditor_minLength", minLength);
			pageContext.getRequest().setAttribute("MVStringEditor_maxLength", maxLength);
			pageContext.getRequest().setAttribute("MVStringEditor_history", history);
			pageContext.getRequest().setAttribute("MVStringEditor_xml", xml);
			pageContext.getRequest().setAttribute("MVStringEditor_showCount", showCount);
			pageContext.getRequest().setAttribute("MVStringEditor_onChangeCallback", onChangeCallback);
			pageContext.getRequest().setAttribute("MVStringEditor_regExpression", regExpression);
			pageContext.getRequest().setAttribute("MVStringEditor_regExpressionMsg", regExpressionMsg);
			// The allowOrder value is stored under the key "_order", not "_allowOrder"; the
			// included page reads it by that key.
			pageContext.getRequest().setAttribute("MVStringEditor_order", allowOrder);
			pageContext.getRequest().setAttribute("MVStringEditor_hex", hex);
			pageContext.getRequest().setAttribute("MVStringEditor_useRootedName", useRootedName);

			// accepts either an expression to be evaluated or a packeted value
			Object realItems = org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager
					.evaluate("items", items,
							Object.class, pageContext);
			if (realItems instanceof String) {
				java.lang.String str = (java.lang.String) realItems;
				// A string that starts with "P:" and ends with "P" is taken as a packed value and
				// replaced by its unpacked form. Any other string is passed on unchanged.
				if (str.startsWith("P:") && str.endsWith("P")) {
					TaskContext context = eMFrameFactory
							.getTaskContext((javax.servlet.http.HttpServletRequest) pageContext.getRequest());
					realItems = eMFrameUtils.unpack(str, context);

				}
			}
			// Set after unpacking so the included page always receives the final value, whether a
			// collection, a plain string or null.
			pageContext.getRequest().setAttribute("MVStringEditor_values", realItems);

			Utils utils = new Utils((HttpServletRequest) pageContext.getRequest());
			String _filepath = utils.getPath("dev/MVStringEditor_inc.jsp");

			// PageContext.include flushes the current writer first, so anything already written
			// can no longer be discarded or redirected.
			pageContext.include(_filepath);

		} catch (java.io.IOException e) {
			e.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
			// When called from doStartTag this is wrapped again. A message "x" reaches the page as
			// "com.novell.ark.gadgets.tags.arkMvedTag: com.novell.ark.gadgets.tags.arkMvedTag :
			// x".
			throw new JspTagException(
					"com.novell.ark.gadgets.tags.arkMvedTag : " + ex.getMessage());
		}
	}
}
