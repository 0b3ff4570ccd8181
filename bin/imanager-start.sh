#!/usr/bin/env bash
# Stand-in for iManager, the host of the ARK plug-in (stubs/java/imanager): serves the plug-in's task ARKMainMgmt and its
# pages in the foreground on http://127.0.0.1:8080/nps/frameservice?taskId=ARKJobControl (the job control task; the
# server properties task is taskId=ARKServerProperties). The plug-in reaches the ArkManager that bin/arkmanager-start.sh
# runs through the NSS stand-in's mounts. Settings: IMANAGER_HOST (127.0.0.1), IMANAGER_PORT (8080).
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
[ -e "$top/target/arkManager.jar" ] && [ -d "$top/target/host-lib" ] || (cd "$top" && mvn -q -DskipTests package)
exec java -Dimanager.host="${IMANAGER_HOST:-127.0.0.1}" -Dimanager.port="${IMANAGER_PORT:-8080}" \
  -cp "$top/target/arkManager.jar:$top/target/dependency/*:$top/target/host-lib/*" \
  imanager.FrameService "$top/003_ARKMgmt/src/main/webapp" "$top/stubs/webapp"
