package com.novell.ark;

import java.util.Date;

/** One log message: time, job, severity and text. */
class ArkManagerLogMsg
	{
	private Date logTime;
	private String job;
	private int severity;
	private String msg;

	ArkManagerLogMsg()
		{
		}

	ArkManagerLogMsg(Date logTime, String job, int severity, String msg)
		{
		this.logTime = logTime;
		this.job = job;
		this.severity = severity;
		this.msg = msg;
		}

	/** Reuses this message, stamped now; a new Date, as ArkManagerLog keeps the old one. */
	void setLogMsg(String job, int severity, String msg)
		{
		this.logTime = new Date();
		this.job = job;
		this.severity = severity;
		this.msg = msg;
		}

	Date getLogTime()
		{
		return logTime;
		}

	String getJob()
		{
		return job;
		}

	int getSeverity()
		{
		return severity;
		}

	String getMsg()
		{
		return msg;
		}
	}
