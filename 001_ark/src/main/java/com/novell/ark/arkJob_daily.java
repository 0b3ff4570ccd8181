package com.novell.ark;

import java.util.Calendar;

/*
 * A job that runs on the chosen days of the week at a start hour and minute.
 */
class arkJob_daily extends ArkManagerJob
	{
	int days = 0;			// one bit per weekday: 1 - Sunday ... 64 - Saturday, 127 - all
	int startHour = -1;
	int startMinute = -1;

	int getDays()
		{
		return days;
		}

	int getStartHour()
		{
		return startHour;
		}

	int getStartMinute()
		{
		return startMinute;
		}

	void copy(ArkManagerJob target)
		{
		super.copy(target);
		if (target instanceof arkJob_daily)
			{
			((arkJob_daily) target).days = days;
			((arkJob_daily) target).startHour = startHour;
			((arkJob_daily) target).startMinute = startMinute;
			}
		}

	ArkManagerJob createCopy()
		{
		arkJob_daily newJob = new arkJob_daily();
		copy(newJob);
		return newJob;
		}

	synchronized void setNextStartTime()
		{
		nextStartTime = 0;
		if (days <= 0 || startHour < 0 || startMinute < 0)
			return;

		long now = System.currentTimeMillis();
		Calendar next = Calendar.getInstance();
		next.set(Calendar.HOUR_OF_DAY, startHour);
		next.set(Calendar.MINUTE, startMinute);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);

		// the first chosen day, today included, whose start time is still ahead
		for (int i = 0; i <= 7; i++)
			{
			if ((days & (1 << (next.get(Calendar.DAY_OF_WEEK) - 1))) != 0 && next.getTimeInMillis() > now)
				{
				nextStartTime = next.getTimeInMillis();
				return;
				}
			next.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
	}
