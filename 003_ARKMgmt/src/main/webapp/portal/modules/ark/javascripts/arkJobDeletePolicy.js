// The script of the delete policy fields (arkJobDeletePolicyTag): before the form is posted, the chosen policy goes to
// selDelPolicyRadio and the keep-current-copy box to maxKeepCurrentCopy.

function updateDeletePolicyFields()
	{
	}

function DeletePolicySubmit()
	{
	var radios = document.getElementsByName("schDelPolicyRadio");
	for (var i = 0; i < radios.length; i++)
		if (radios[i].checked)
			document.getElementById("selDelPolicyRadio").value = radios[i].value;
	document.getElementById("maxKeepCurrentCopy").value = document.getElementById("keepCurrentCopy").checked ? "true" : "false";
	}
