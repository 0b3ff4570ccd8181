/*
 * A SAX error handler bound to one job name. It writes warnings to the job log through
 * ArkManager.writeLogMsg and lets parsing go on, while it turns recoverable and fatal errors into
 * SAXException, which ends the parse. Every message carries the URI, line and column that
 * getParseExceptionInfo formats.
 */
package com.novell.ark;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

class ArkExceptionHandler implements ErrorHandler
{
    String jobName = null;

    ArkExceptionHandler( String jobName )
    {
        this.jobName = jobName;
    }

    private String getParseExceptionInfo(SAXParseException spe)
    {
        String systemId = spe.getSystemId();
        if (systemId == null)
        {
            systemId = "null";
        }
        // Labels come from ArkString resources, so the text looks like "URI=null <Line>=3
        // <Column>=7: message", where each bracketed label is the resource text.
        String info = "URI=" + systemId +
                " " + ArkString.getStringRes( "Line" ) +"=" + spe.getLineNumber() +
                " " + ArkString.getStringRes( "Column" ) + "=" + spe.getColumnNumber() +
                ": " + spe.getMessage();
        return info;
    }

    public void warning (SAXParseException spe ) throws SAXException
    {
        // Returning normally instead of throwing tells the parser to continue after a warning.
        ArkManager.writeLogMsg( jobName, 2,
            ArkString.getStringResDetails( "Warning" ) +": " + getParseExceptionInfo( spe ) );
    }

    public void error (SAXParseException spe) throws SAXException
    {
        String errorMessage = "Error: " + getParseExceptionInfo( spe );
        // Throwing here stops the parse, even though SAX would allow continuing after a
        // recoverable error; the "Error: " prefix is a fixed literal and does not come from a
        // resource.
        throw new SAXException( errorMessage );
    }

    public void fatalError( SAXParseException spe ) throws SAXException
    {
        String errorMessage = "Fatal Error: " + getParseExceptionInfo( spe );
        throw new SAXException( errorMessage );
    }
}
