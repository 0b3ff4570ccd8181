#!/usr/bin/env bash
# Sets up this machine for ArkManager (bin/arkmanager-setup.sh), mounts the NSS stand-in, creates the
# virtual files archive.cmd and archiveAdmin.cmd (VirtualFileCreation, the install tool) and runs ArkManager
# in the foreground; the stand-in is unmounted when it stops.
set -euo pipefail
bin=$(dirname "$0")
"$bin/arkmanager-setup.sh"
"$bin/nss-standin.sh" mount
trap '"$bin/nss-standin.sh" unmount' EXIT
java -cp "/opt/novell/arkmanager/lib/*" com.novell.ark.VirtualFileCreation
java -Djava.library.path=/opt/novell/arkmanager/lib -cp "/opt/novell/arkmanager/lib/*" com.novell.ark.ArkManager "$@"
