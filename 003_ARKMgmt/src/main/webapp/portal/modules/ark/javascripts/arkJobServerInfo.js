// The script of the source fields (arkJobServerInfoTag): the volume and free space chosen in the lists go to
// jobVolumeName and freeSpaceID; the filters of the job (jobFilters, one shown in the editors at a time) can be
// added, deleted and stepped through; before the form is posted, the use-the-default boxes and the filters go to the
// hidden fields the tag writes (the filters' fields joined with ",", each list packed).

function filter(include, paths, extensions, patterns, wildcards)
	{
	this.include = include;
	this.paths = paths;
	this.extensions = extensions;
	this.patterns = patterns;
	this.wildcards = wildcards;
	}

var filterFields = ["paths", "path", "extensions", "extension", "patterns", "pattern", "wildcards", "wildcard"];

function byId(id)
	{
	return document.getElementById(id);
	}

function packValues(values)
	{
	var s = "P:";
	for (var i = 0; i < values.length; i++)
		s += values[i].length + ":" + values[i];
	return s + "P";
	}

function unpackValues(packed)
	{
	var values = [];
	for (var i = 2; packed && i < packed.length - 1; )
		{
		var colon = packed.indexOf(":", i);
		var length = parseInt(packed.substring(i, colon));
		values.push(packed.substr(colon + 1, length));
		i = colon + 1 + length;
		}
	return values;
	}

function JobSelectServer()
	{
	}

function JobSelectVolume()
	{
	var option = byId("volumeName").options[byId("volumeName").selectedIndex];
	byId("jobVolumeName").value = option.value == "none" ? "" : option.text;
	}

function updateSrcServerFields()
	{
	}

function updateSrcSnapPoolFields()
	{
	}

function updateFreeSpace()
	{
	var option = byId("freeSpace").options[byId("freeSpace").selectedIndex];
	byId("freeSpaceID").value = option.value == "none" ? "" : option.text;
	}

function ValidateNumSectorString()
	{
	}

// the editors' values into the filter shown
function keepFilter()
	{
	var f = jobFilters[parseInt(byId("jobFilterCurrIndex").value)];
	if (!f)
		return;
	f.include = byId("excludeRadio").checked ? "false" : "true";
	for (var i = 0; i < filterFields.length; i += 2)
		{
		var values = [], lines = byId(filterFields[i + 1]).value.split("\n");
		for (var j = 0; j < lines.length; j++)
			if (lines[j].trim().length > 0)
				values.push(lines[j].trim());
		f[filterFields[i]] = packValues(values);
		}
	}

// shows filter index in the editors
function showFilter(index)
	{
	var f = jobFilters[index];
	byId("jobFilterCurrIndex").value = f ? index : 0;
	byId("includeRadio").disabled = byId("excludeRadio").disabled = byId("newFilterAfterThis").disabled = byId("deleteFilter").disabled = !f;
	byId("downFilter").disabled = byId("upFilter").disabled = jobFilters.length < 2;
	byId("includeRadio").checked = f && f.include != "false";
	byId("excludeRadio").checked = f && f.include == "false";
	for (var i = 0; i < filterFields.length; i += 2)
		byId(filterFields[i + 1]).value = f ? unpackValues(f[filterFields[i]]).join("\n") : "";
	return false;
	}

function setPreviousFilter()
	{
	keepFilter();
	return showFilter(Math.max(parseInt(byId("jobFilterCurrIndex").value) - 1, 0));
	}

function setNextFilter()
	{
	keepFilter();
	return showFilter(Math.min(parseInt(byId("jobFilterCurrIndex").value) + 1, jobFilters.length - 1));
	}

function addNewFilterAtEnd()
	{
	keepFilter();
	jobFilters.push(new filter("true", "P:P", "P:P", "P:P", "P:P"));
	return showFilter(jobFilters.length - 1);
	}

function addNewFilterAfterThis()
	{
	keepFilter();
	var index = parseInt(byId("jobFilterCurrIndex").value) + 1;
	jobFilters.splice(index, 0, new filter("true", "P:P", "P:P", "P:P", "P:P"));
	return showFilter(index);
	}

function deleteFilter()
	{
	var index = parseInt(byId("jobFilterCurrIndex").value);
	jobFilters.splice(index, 1);
	return showFilter(Math.min(index, jobFilters.length - 1));
	}

// in the button's own handler, deleteFilter names the button (a field of the form): it calls the function here
window.addEventListener("load", function()
	{
	byId("deleteFilter").onclick = deleteFilter;
	});

function ServerInfoSubmit()
	{
	keepFilter();
	var fields = {includes: [], paths: [], extensions: [], patterns: [], wildcards: []};
	for (var i = 0; i < jobFilters.length; i++)
		{
		fields.includes.push(jobFilters[i].include);
		for (var j = 0; j < filterFields.length; j += 2)
			fields[filterFields[j]].push(jobFilters[i][filterFields[j]]);
		}
	byId("jobFilterIncludes").value = fields.includes.join(",");
	byId("jobFilterPaths").value = fields.paths.join(",");
	byId("jobFilterExtensions").value = fields.extensions.join(",");
	byId("jobFilterPatterns").value = fields.patterns.join(",");
	byId("jobFilterWildcards").value = fields.wildcards.join(",");
	byId("jobFilterSize").value = jobFilters.length;
	byId("srcServerDefault").value = byId("SrcServerUseDefaults") && byId("SrcServerUseDefaults").checked ? "true" : "false";
	byId("srcSnapshotPoolDefault").value = byId("SrcSnapPoolUseDefaults") && byId("SrcSnapPoolUseDefaults").checked ? "true" : "false";
	byId("overrideDefault").value = byId("SrcFilterOverrideDefaults") && byId("SrcFilterOverrideDefaults").checked ? "true" : "false";
	updateFreeSpace();
	}
