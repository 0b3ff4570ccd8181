// The script of the job information fields (arkJobInfoTag): the fields are posted as they are.

function JobChangeName()
	{
	}
