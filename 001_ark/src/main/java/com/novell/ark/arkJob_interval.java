package com.novell.ark;

/*
 * A job that runs every "value" seconds.
 */
class arkJob_interval extends ArkManagerJob
	{
	int originalUnit;	// unit of the configuration: 1 - seconds, 2 - minutes, 3 - hours, 4 - days
	int value;			// interval in seconds

	int getOriginalUnit()
		{
		return originalUnit;
		}

	int getValue()
		{
		return value;
		}

	void copy(ArkManagerJob target)
		{
		super.copy(target);
		if (target instanceof arkJob_interval)
			{
			((arkJob_interval) target).originalUnit = originalUnit;
			((arkJob_interval) target).value = value;
			}
		}

	ArkManagerJob createCopy()
		{
		arkJob_interval newJob = new arkJob_interval();
		copy(newJob);
		return newJob;
		}

	synchronized void setNextStartTime()
		{
		nextStartTime = (value > 0) ? System.currentTimeMillis() + value * 1000L : 0;
		}
	}
