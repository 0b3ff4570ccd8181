#!/usr/bin/env bash
# Sets up this machine for ArkManager (bin/arkmanager-setup.sh) and runs it in the foreground.
set -euo pipefail
"$(dirname "$0")/arkmanager-setup.sh"
exec java -cp "/opt/novell/arkmanager/lib/*" com.novell.ark.ArkManager "$@"
