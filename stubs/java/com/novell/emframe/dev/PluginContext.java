// Stand-in for iManager's plug-in context (com.novell.emframe.dev.PluginContext): what the host hands a plug-in's init;
// for a task it is the TaskContext.
package com.novell.emframe.dev;

public interface PluginContext
	{
	}
