/*
 * Renders the delete-policy section of a job form as one JSP tag with no body. doStartTag reads
 * the current job and a default job through the session object taken from a request attribute. It
 * writes both jobs' policy values into an inline script, then a radio group and the interval,
 * max-keep time, version and keep-current-copy controls. The isDefault and exists attributes
 * decide which rows appear and when controls are disabled. Values are escaped by jsText for script
 * strings and by htmlAttr for HTML attribute values. The current job's use-defaults flag may be
 * reset before anything is written.
 */
package com.novell.ark.gadgets.tags;

import com.novell.ark.gadgets.ARKMgmt.ARKJobProperties;
import com.novell.ark.managelib.ARK;
import com.novell.ark.managelib.ARKCfgJob;
import com.novell.ark.managelib.ARKSession;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class arkJobDeletePolicyTag extends TagSupport 
{
	/**
	 * TagSupport is Serializable, so a fixed id keeps the serialized form stable across builds.
	 */
	private static final long serialVersionUID = 611301374703646647L;
	
	/**
	 * Tag attribute read as a boolean in doStartTag: any value except "false" (case ignored)
	 * counts as true, and so do null and this empty starting value.
	 */
	String isDefault = "";
	/**
	 * Tag attribute parsed the same way as isDefault; when true it adds the section title row and
	 * the spacer rows before and after the controls.
	 */
	String exists = "";
	
	public String getIsDefault() {
        return isDefault;
    }
	
    public void setIsDefault( String isDefault ) {
        this.isDefault = isDefault;
    }	
    
    public String getExists() {
        return exists;
    }
	
    public void setExists( String exists ) {
        this.exists = exists;
    }
	
	/**
	 * Builds the whole section in a single pass of println calls, so the order of the writes is
	 * the order of the page. Any exception inside is printed and rethrown as a JspTagException.
	 */
	public int doStartTag() throws JspException 
	{
		//initialize the noss session object
		ARKSession arkSession = null; 
		
		try 
		{	
			//get session object from the request
			arkSession = (ARKSession)pageContext.getRequest().getAttribute(ARK.NSS_SESSION);
			
			//Put boolean values on unless the string is "false"
			//default to trues if they're null
			boolean defJob = ( ( isDefault == null ) || !isDefault.equalsIgnoreCase( "false" ) );
			// Example: "FALSE" gives false, while "no", "" or null give true.
			boolean jobExists = ( ( exists == null ) || !exists.equalsIgnoreCase( "false" ) );
		
			// May be null. Every later read of job is guarded by a null check, so no job renders
			// as empty fields.
			ARKCfgJob job = arkSession.getCurrentCfgJob();
			ARKCfgJob defaultJob = null;
			
			// A failure to load the default job is printed but does not stop rendering. defaultJob
			// stays null, so all def* values fall back to 0, null or false, and the use-default
			// radio is then disabled.
			try
			{
				ARKJobProperties props = new ARKJobProperties( arkSession );								
				defaultJob = props.getDefaultJob();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// Only 0 and 1 are tested later. Any other value is treated as neither "no defaults"
			// nor "uses defaults".
			int defaultJobUseDefaults = ( defaultJob != null ?
						      defaultJob.getUseDeletePolicyDefaults() : 0 );
			String defJobDelUnit = ( defaultJob != null ? defaultJob.getDeletePolicyIntervalUnit() : null ); 			
			String defJobDelVal = ( defaultJob != null ? defaultJob.getDeletePolicyIntervalValue() : null );
			String defJobMaxKeepUnit = ( defaultJob != null ? defaultJob.getDelPolicyMaxKeepUnit() : null );
			String defJobMaxKeepVal = ( defaultJob != null ? defaultJob.getDelPolicyMaxKeepValue() : null );
			String defJobMaxKeepVersions = ( defaultJob != null ? defaultJob.getDelPolicyMaxKeepVersions() : null );
			boolean defJobKeepCurCopy = ( defaultJob != null ? defaultJob.getDelPolicyKeepCurrentCopy() : false );
			
			int jobUseDefaults = ( job != null ?
					       job.getUseDeletePolicyDefaults() : 0 );			
			String jobDelUnit = ( job != null ? job.getDeletePolicyIntervalUnit() : null ) ; 			
			String jobDelVal = ( job != null ? job.getDeletePolicyIntervalValue() : null ) ; 
			String jobMaxKeepUnit = ( job != null ? job.getDelPolicyMaxKeepUnit() : null ); 			
			String jobMaxKeepVal = ( job != null ? job.getDelPolicyMaxKeepValue() : null ); 
			String jobMaxKeepVersions = ( job != null ? job.getDelPolicyMaxKeepVersions() : null ); 
			boolean jobKeepCurCopy = ( job != null ? job.getDelPolicyKeepCurrentCopy() : false ); 
			
			// The keep-current-copy flag is not part of this test, so a job with only that flag
			// set still counts as having no fields of its own.
			boolean jobDefinedFields = false;
			// the job's delete policy counts as defined if any of its fields is non-empty.
			if( ( ( jobDelUnit != null ) && ( jobDelUnit.length() > 0 ) ) ||
			    ( ( jobDelVal != null ) && ( jobDelVal.length() > 0 ) ) ||
			    ( ( jobMaxKeepUnit != null ) && ( jobMaxKeepUnit.length() > 0 ) ) ||
			    ( ( jobMaxKeepVal != null ) && ( jobMaxKeepVal .length() > 0 ) ) ||
			    ( ( jobMaxKeepVersions != null ) && ( jobMaxKeepVersions.length() > 0 ) ) )
			{
				jobDefinedFields = true;
			}					
			
			// the default job doesn't provide delete policy defaults.
			if( defaultJobUseDefaults == 0 )
			{
				// jobUseDefaults can only be 1 when job is non-null, so the setter below is never
				// called on null.
				if( jobUseDefaults == 1 )
				{
					// so the job can't use the default job's delete policy.
					jobUseDefaults = 0;
					// Changes the job object itself, not just this rendering, so later readers of
					// the same job see 0.
					job.setUseDeletePolicyDefaults( 0 );
				}
			}	
			
			// With no job, the policy counts as valid and not new, so the invalid marker can only
			// appear for an existing, non-new job whose policy is invalid.
			boolean validDeletePolicy = ( ( job != null ) ? 
							job.getIsDeletePolicyValid()
							: true );
			boolean newJob = ( ( job != null ) ? 
							job.getIsNewJob()
							: false );
			
			JspWriter out = pageContext.getOut();
			
			String contextPath = (String)pageContext.getSession().getAttribute("ContextPath");
			
			out.println("<!-- START of ark Job Delete Policy code -->");
	
			// Loads the script file from the context path stored in the HTTP session, ahead of the
			// inline variables.
			out.println("	<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"" + contextPath + "/portal/modules/ark/javascripts/arkJobDeletePolicy.js\"></SCRIPT>");
			
			out.println("");
			out.println("	<script language=\"JavaScript\">");
			out.println("");			
			
			// Written as a bare JavaScript boolean literal, true or false.
			out.println("			var isDefault = " + defJob + ";");
			// Each string field is written as a quoted literal passed through jsText. Null and
			// empty both become "", so the script always defines every variable.
			if( ( defJobDelUnit != null ) && ( defJobDelUnit.length() > 0 ) )
			{
			      out.println("			var defJobDelUnit = \"" + jsText( defJobDelUnit ) + "\";");	
			}
			else
			{
			      out.println("			var defJobDelUnit = \"\";");
			}
			
			if( ( defJobDelVal != null ) && ( defJobDelVal.length() > 0 ) )
			{
			      out.println("			var defJobDelVal = \"" + jsText( defJobDelVal ) + "\";");	
			}
			else
			{
			      out.println("			var defJobDelVal = \"\";");
			}
			
			if( ( defJobMaxKeepUnit != null ) && ( defJobMaxKeepUnit.length() > 0 ) )
			{
			      out.println("			var defJobMaxKeepUnit = \"" + jsText( defJobMaxKeepUnit ) + "\";");					
			}
			else
			{
			      out.println("			var defJobMaxKeepUnit = \"\";");	 				
			}
			
			if( ( defJobMaxKeepVal != null ) && ( defJobMaxKeepVal.length() > 0 ) )
			{
			      out.println("			var defJobMaxKeepVal = \"" + jsText( defJobMaxKeepVal ) + "\";");	
			}
			else
			{
			      out.println("			var defJobMaxKeepVal = \"\";");
			}
			
			if( ( defJobMaxKeepVersions != null ) && ( defJobMaxKeepVersions.length() > 0 ) )
			{
			      out.println("			var defJobMaxKeepVersions = \"" + jsText( defJobMaxKeepVersions ) + "\";");	
			}
			else
			{
			      out.println("			var defJobMaxKeepVersions = \"\";");
			}
			
			// A true flag is written as the quoted string "true", a false one as the bare literal
			// false. Both give the same result in a plain JavaScript if test.
			if( defJobKeepCurCopy )
			{
			      out.println("			var defJobKeepCurCopy = \"" + defJobKeepCurCopy + "\";");	
			}
			else
			{
			      out.println("			var defJobKeepCurCopy = false;");
			}
			
			// Same pattern as the def* variables, this time for the current job's own fields.
			if( ( jobDelUnit != null ) && ( jobDelUnit.length() > 0 ) )
			{
			      out.println("			var jobDelUnit = \"" + jsText( jobDelUnit ) + "\";");	
			}
			else
			{
			      out.println("			var jobDelUnit = \"\";");
			}
			
			if( ( jobDelVal != null ) && ( jobDelVal.length() > 0 ) )
			{
			      out.println("			var jobDelVal = \"" + jsText( jobDelVal ) + "\";");	
			}
			else
			{
			      out.println("			var jobDelVal = \"\";");
			}
			
			if( ( jobMaxKeepUnit != null ) && ( jobMaxKeepUnit.length() > 0 ) )
			{
			      out.println("			var jobMaxKeepUnit = \"" + jsText( jobMaxKeepUnit ) + "\";");					
			}
			else
			{
			      out.println("			var jobMaxKeepUnit = \"\";");	 				
			}
			
			if( ( jobMaxKeepVal != null ) && ( jobMaxKeepVal.length() > 0 ) )
			{
			      out.println("			var jobMaxKeepVal = \"" + jsText( jobMaxKeepVal ) + "\";");	
			}
			else
			{
			      out.println("			var jobMaxKeepVal = \"\";");
			}
			
			if( ( jobMaxKeepVersions != null ) && ( jobMaxKeepVersions.length() > 0 ) )
			{
			      out.println("			var jobMaxKeepVersions = \"" + jsText( jobMaxKeepVersions ) + "\";");	
			}
			else
			{
			      out.println("			var jobMaxKeepVersions = \"\";");
			}
			
			if(jobKeepCurCopy)
			{
			      out.println("			var jobKeepCurCopy = \"" + jobKeepCurCopy + "\";");	
			}
			else
			{
			      out.println("			var jobKeepCurCopy = false;");
			}
			
			// Uses the same string-or-false form as the keep-current-copy flags.
			if( jobDefinedFields )
			{
			      out.println("			var jobDefinedFields = \"" + jobDefinedFields + "\";");	
			}
			else
			{
			      out.println("			var jobDefinedFields = false;");
			}
			
			out.println("");	
			out.println("	</script>");
			out.println("");
			// Both hidden inputs are written empty; nothing in this tag sets their values.
			out.println("<input type=\"hidden\" name=\"selDelPolicyRadio\" id=\"selDelPolicyRadio\" value=\"\"/>");
			out.println("<input type=\"hidden\" name=\"maxKeepCurrentCopy\" id=\"maxKeepCurrentCopy\" />");
			out.println("");
			
			out.println("	<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" width=\"95%\">");
			
			// The title row and its spacer are only added when exists is not "false".
			if( jobExists )
			{
				out.println("	<tr>");
				out.println("		<!-- Delete Policy title -->");
				out.println("		<td class=\"tablesubhead1\" colspan=\"3\" >");
				out.println("			" + ARK.getString( arkSession,  "deletePolicyTitle") );
				out.println("		</td>");
				out.println("	</tr>");

				out.println("");			

				out.println("	<tr>");
				out.println("		<!-- spacer -->");
				out.println("		<td colspan=\"2\" >");
				out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("		</td>");
				out.println("	</tr>");

				out.println("");			
			}			

			out.println("	<tr>");
			out.println("		<td colspan=\"3\">");
			
			out.print   ("			<input type=\"radio\" name=\"schDelPolicyRadio\" id=\"noDelPolicyRadio\" onClick=\"updateDeletePolicyFields()\" value=\"noDelPolicyRadio\" " );
			
			// Checked only when the job has no fields of its own and either isDefault holds or the
			// job does not use the defaults. Example: isDefault "false", jobUseDefaults 1, no
			// fields gives unchecked, and the use-default radio below is checked instead.
			if( !jobDefinedFields && 
			    ( defJob || 
			      ( !defJob && 
				jobUseDefaults == 0 ) ) )
			{
				out.print( "checked " );
			}
			
			out.println( "/>" );
			
			out.println("			<label>");

			// The same invalid-contents marker is repeated in the label of each radio.
			if ( !newJob && !validDeletePolicy )
			{
				out.println("					<span class=\"tablecellinvalid\" >");
				out.println("						" + ARK.getString( arkSession,  "invalidFieldContents") );
				out.println("					</span>");
			}				
			
			out.println("				" + ARK.getString( arkSession,  "noDeletePolicyTitle") );
												
			out.println("			</label>");

			out.println("		</td>");
			out.println("	</tr>");

			out.println("");			
			
			// The "use default job's policy" radio appears only when isDefault is "false".
			if( !defJob  )
			{			
				out.println("		<tr>");
				out.println("			<!-- Use default jobs delete policy -->");
				out.println("			<td colspan=\"3\">");

				out.print   ("				<input type=\"radio\" name=\"schDelPolicyRadio\" id=\"defDelPolicyRadio\" onClick=\"updateDeletePolicyFields()\" value=\"defDelPolicyRadio\" " );
							
				// Disabled when the default job supplies no defaults. After the reset above,
				// jobUseDefaults is 0 in that case, so checked can only be printed when defaults
				// are available.
				if (defaultJobUseDefaults == 0)
				{
					out.print( "disabled " );
				}
				else if( jobUseDefaults == 1)
				{
					out.print( "checked " );
				}
				
				out.println( "/>" );

				out.println("				<label>");

				if ( !newJob && !validDeletePolicy )
				{
					out.println("					<span class=\"tablecellinvalid\" >");
					out.println("						" + ARK.getString( arkSession,  "invalidFieldContents") );
					out.println("					</span>");
				}

				out.println("					" + ARK.getString( arkSession,  "useDefDeletePolicyTitle") );

				out.println("				</label>");			

				out.println("			</td>");
				out.println("		</tr>");

				out.println("");
			}
			
			out.println("		<tr>");
			out.println("			<td colspan=\"3\">");
			out.println("				<!-- Define Job Delete Policy button -->");

			out.print   ("				<input type=\"radio\" name=\"schDelPolicyRadio\" id=\"defineDelPolicyRadio\" onClick=\"updateDeletePolicyFields()\" value=\"defineDelPolicyRadio\" " );
			
			// Checked whenever any of the five string fields is non-empty. This is the exact
			// opposite of the first condition on the no-policy radio.
			if( jobDefinedFields)
			{
				out.print( "checked " );
			}
			
			out.println( "/>" );
			
			out.println("				<label>");

			if ( !newJob && !validDeletePolicy )
			{
				out.println("					<span class=\"tablecellinvalid\" >");
				out.println("						" + ARK.getString( arkSession,  "invalidFieldContents") );
				out.println("					</span>");
			}				
			
			out.println("					" + ARK.getString( arkSession,  "defineJobDeletePolicyTitle") );
												
			out.println("				</label>");			

			out.println("			</td>");
			out.println("		</tr>");

			out.println("");

			out.println("		<tr>");
			out.println("			<td colspan=\"3\">");
			out.println("				<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" >");
			
			out.println("					<tr>");
			out.println("						<td >");
			out.println("							<div class=\"marginleft2\" >");
			out.print   ("								<label>");
			out.print   (								ARK.getString( arkSession, "scheduleIntervalLabel"));
			out.println ("</label>");
			out.println("							</div>");
			out.println("						</td>");			
			out.println("");

			// Reads the same getters as jobDelVal and jobDelUnit, so these match the script
			// variables.
			String value = ( job != null ? job.getDeletePolicyIntervalValue() : null );
			 
			String unit = ( job != null ? job.getDeletePolicyIntervalUnit() : null );

			out.println("						<!-- Delete Policy - Every Value  -->");
			out.println("						<td nowrap=\"true\" hspace=\"3\">");
			out.print   ("							<input type=\"text\" name=\"delPolicyValue\" id=\"delPolicyValue\" size=\"10\" style=\"width:50\" border=\"0\" hspace=\"4\" ");
			out.print   ("value=");			
			
			// The value is escaped with htmlAttr, so quotes and angle brackets stay inside the
			// attribute. Null gives an empty value.
			if(value != null)
			{
				out.print( "\"" + htmlAttr( value ) + "\" ");
			}
			else
			{
				out.print( "\"\" " );
			}
			
			// Disabled only for a job that is not the default and uses the default job's policy.
			// Under the HTML standard, disabled controls are not submitted with the form.
			if(!defJob)
			{
				if( jobUseDefaults == 1)
				{
					out.print( "disabled=\"true\" " );
				}
			}
			
			out.println( " />" );	

			out.println("						</td>");
			out.println("");

			out.println("						<td nowrap=\"true\" hspace=\"3\">");
			out.println("							<!-- Job's delete policy unit. -->");
			out.print   ("							<select name=\"delPolicyUnit\" id=\"delPolicyUnit\" style=\"width:100;\" ");
			
			if( !defJob )
			{
				if( jobUseDefaults == 1)
				{
					out.print( "disabled=\"true\" " );
				}			
			}
			
			out.println( " >" );

			// unspecified time unit, or unit is seconds.
			out.print   ("									<option value=\"seconds\" ");
			// A null unit marks all four options selected. The HTML standard makes a single select
			// keep the last one, so "days" shows. A unit matching no option marks none, so the
			// first option, "seconds", shows.
			if (( unit == null ) || unit.equalsIgnoreCase("seconds"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (				ARK.getString( arkSession, "seconds"));
			out.println ("</option>");

			// unspecified time unit, or unit is minutes.
			out.print   ("								<option value=\"minutes\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("minutes"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (				ARK.getString( arkSession, "minutes"));
			out.println ("</option>");
			
			// unspecified time unit, or unit is hours.
			out.print   ("								<option value=\"hours\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("hours"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (				ARK.getString( arkSession, "hours"));
			out.println ("</option>");

			// unspecified time unit, or unit is days.
			out.print   ("								<option value=\"days\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("days"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (				ARK.getString( arkSession, "days"));
			out.println ("</option>");
			
			out.println("							</select>");
			out.println("					</td>");
			out.println("				</tr>");	

			out.println("");

			out.println("					<tr>");
			out.println("						<td colspan=\"3\">");
			out.println("							<div class=\"marginleft2\" >");
			out.print   ("								<label>");
			out.print   (								ARK.getString( arkSession, "maxKeepLabel"));
			out.println ("</label>");
			out.println("							</div>");
			out.println("						</td>");			
			out.println("					</tr>");	

			out.println("");

			// The value and unit variables are reused for the max-keep time fields. The same null
			// handling and case-insensitive unit matching apply below.
			value = ( job != null ? job.getDelPolicyMaxKeepValue() : null ); 
			 
			unit = ( job != null ? job.getDelPolicyMaxKeepUnit() : null );

			out.println("					<tr>");
			out.println("						<!-- Delete Policy - Max Keep Interval -->");
			out.println("						<td nowrap=\"true\" hspace=\"3\">");						
			out.println("							<div style=\"margin-left:4em\">");
			out.print   ("							<label>");
			out.print   (								ARK.getString( arkSession, "timeLabel"));
			out.println ("</label>");
			out.println("							</div>");
			out.println("						</td>");
			out.println("");			

			out.println("						<td>");
			out.print   ("								<input type=\"text\" name=\"maxKeepTimeValue\" id=\"maxKeepTimeValue\" size=\"10\" style=\"width:50\" border=\"0\" hspace=\"4\" ");
			out.print   ("value=");			
			
			if(value != null)
			{
				out.print( "\"" + htmlAttr( value ) + "\" ");
			}
			else
			{
				out.print( "\"\" " );
			}
			
			// Uses the same disable rule as the interval value field.
			if(!defJob)
			{
				if( jobUseDefaults == 1)
				{
					out.print( "disabled=\"true\" " );
				}
			}
			
			out.println( " />" );	

			out.println("						</td>");
			out.println("");

			out.println("						<td nowrap=\"true\" hspace=\"3\">");
			out.println("							<!-- Delete Policy - Max Keep  unit. -->");
			out.print   ("								<select name=\"maxKeepTimeUnit\" id=\"maxKeepTimeUnit\" style=\"width:100;\" ");
			
			// Uses the same disable rule as the interval unit select.
			if( !defJob )
			{
				if( jobUseDefaults == 1)
				{
					out.print( "disabled=\"true\" " );
				}			
			}

			out.println( " >" );
						
			// unspecified time unit, or unit is seconds.
			out.print   ("									<option value=\"seconds\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("seconds"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (					ARK.getString( arkSession, "seconds"));
			out.println ("</option>");

			// unspecified time unit, or unit is minutes.
			out.print   ("									<option value=\"minutes\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("minutes"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (					ARK.getString( arkSession, "minutes"));
			out.println ("</option>");
			
			// unspecified time unit, or unit is hours.
			out.print   ("									<option value=\"hours\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("hours"))
			{
				out.print( "selected ");			
			}

			out.print   (">");
			out.print   (				ARK.getString( arkSession, "hours"));
			out.println ("</option>");

			// unspecified time unit, or unit is days.
			out.print   ("									<option value=\"days\" ");
			if (( unit == null ) || unit.equalsIgnoreCase("days"))
			{
				out.print( "selected ");			
			}
			out.print   (">");
			out.print   (				ARK.getString( arkSession, "days"));
			out.println ("</option>");

			
			out.println("								</select>");
			out.println("							</td>");
			out.println("						</tr>");

			out.println("");

			// Null versions give an empty value. Otherwise the value is escaped like the other
			// text fields.
			String versions = ( job != null ? job.getDelPolicyMaxKeepVersions() :null ); 

			out.println("						<tr>");
			out.println("							<td nowrap=\"true\" >");
			out.println("								<div style=\"margin-left:4em\">");
			out.println("									<!-- Delete Policy - Max Keep Versions -->");
			out.print   ("									<label>");
			out.print   (											ARK.getString( arkSession, "versionsLabel"));
			out.println ("</label>");
			out.println("								</div>");
			out.println("							</td>");
			out.println("");
			out.println("							<td colspan=\"2\" >");
			out.print   ("									<input type=\"text\" name=\"maxKeepVersions\" id=\"maxKeepVersions\" size=\"10\" style=\"width:50\" border=\"0\" hspace=\"4\" ");
			out.print   ("value=");
			
			if(versions != null)
			{
				out.print( "\"" + htmlAttr( versions ) + "\" ");
			}
			else
			{
				out.print( "\"\" " );
			}			
			
			// Uses the same disable rule as the other policy fields.
			if(!defJob)
			{
				if( jobUseDefaults == 1)
				{
					out.print( "disabled=\"true\" " );
				}
			}
			out.println( " />" );	
			out.println("						</td>");					
			out.println("					</tr>");
			out.println("				</table>");		
			out.println("			</td>");
			out.println("		</tr>");
			out.println("");
			out.println("		<tr>");
			out.println("			<td nowrap=\"true\" colspan=\"3\" >");
			out.println("						<div style=\"margin-left:4em\">");
			out.println("					<!-- Delete Policy - Keep Current Copy -->");
			out.print  ("					<input type=\"checkbox\" name=\"keepCurrentCopy\" id=\"keepCurrentCopy\" ");
			
			// While the job uses the defaults, the box shows the default job's flag and is
			// disabled. Otherwise it shows the job's own flag. Example: isDefault "false",
			// jobUseDefaults 1, default flag true, job flag false gives checked and disabled.
			if(!defJob)
			{
				if( jobUseDefaults == 1)
				{
					if( defJobKeepCurCopy )
					{
						out.print( "checked " );
					}
					out.print( "disabled=\"true\" " );				
				}
				else
				{
					if( jobKeepCurCopy )
					{
						out.print( "checked " );
					}					
				}
			}
			else
			{
				if( jobKeepCurCopy )
				{
					out.print( "checked " );
				}				
			}

			out.println( "/>" );
			out.println("					<label>");
			out.println("						" + ARK.getString( arkSession,  "keepCurCopyTitle") );
			out.println("						</label>");
			out.println("				</div>");
			out.println("			</td>");
			out.println("		</tr>");
			
			// When exists holds, four spacer rows close the section, matching the title rows at
			// the top.
			if( jobExists )
			{			
				out.println("");			

				out.println("	<tr>");
				out.println("		<!-- spacer -->");
				out.println("		<td class=\"margintop3\" colspan=\"2\" >");
				out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("		</td>");
				out.println("	</tr>");

				out.println("");			

				out.println("	<tr>");
				out.println("		<!-- spacer -->");
				out.println("		<td class=\"margintop3\" colspan=\"2\" >");
				out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("		</td>");
				out.println("	</tr>");

				out.println("");			

				out.println("	<tr>");
				out.println("		<!-- spacer -->");
				out.println("		<td class=\"margintop3\" colspan=\"2\" >");
				out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("		</td>");
				out.println("	</tr>");

				out.println("");			

				out.println("	<tr>");
				out.println("		<!-- spacer -->");
				out.println("		<td class=\"margintop3\" colspan=\"2\" >");
				out.println("			<img src='" + pageContext.findAttribute("ModulesPath") + "/fw/images/1px_spacer.gif' border='0' />");
				out.println("		</td>");
				out.println("	</tr>");
			}

			out.println("	</table>");
			out.println("<!-- END of ark Job Delete Policy code -->");
			
		}// END try
		catch (Exception ex)
		{			
			// Only the class name and the message are carried into the JspTagException. The stack
			// trace is printed here before that.
			ex.printStackTrace();

			throw new JspTagException( getClass().getName() + ": " +
					ex.getMessage() );
		}

		//this tag has no body, so skip it
		return SKIP_BODY;
	}
	
	private static String jsText( String s )
	{
		StringBuilder sb = new StringBuilder( s.length() );
		for( char c : s.toCharArray() )
		{
			if( Character.isLetterOrDigit( c ) || c == ' ' || c == '.' || c == '-' || c == '_' )
			{
				sb.append( c );
			}
			else
			{
				// A char is at most 0xFFFF, so %04x always gives exactly four hex digits.
				// Surrogate pairs are escaped one half at a time, which JavaScript joins back into
				// the same character.
				sb.append( String.format( "\\u%04x", (int) c ) );
			}
		}
		return sb.toString();
	}
	
	/**
	 * Escapes the five characters that matter in a quoted HTML attribute and copies the rest
	 * unchanged. Example: 5<"x" becomes 5&lt;&quot;x&quot;. The argument must not be null, and
	 * callers test for null before calling.
	 */
	private static String htmlAttr( String s )
	{
		StringBuilder sb = new StringBuilder( s.length() );
		for( char c : s.toCharArray() )
		{
			switch( c )
			{
				// The ampersand must be replaced with its entity so that text already holding an
				// entity is shown literally rather than decoded.
				case '&': sb.append( "&amp;" ); break;
				case '<': sb.append( "&lt;" ); break;
				case '>': sb.append( "&gt;" ); break;
				case '"': sb.append( "&quot;" ); break;
				case '\'': sb.append( "&#39;" ); break;
				default: sb.append( c );
			}
		}
		return sb.toString();
	}
	
	/**
	 * Lets the rest of the JSP page continue after this tag.
	 */
	public int doEndTag()
	{
		return EVAL_PAGE;
	}	
}
