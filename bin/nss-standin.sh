#!/usr/bin/env bash
# Stand-in for NSS (the Novell Storage Services admin volume): mounts or unmounts the FUSE file systems of
# nssfs.NssAdminVolume on /_admin and /admin. Run as root, after bin/arkmanager-setup.sh (the jars in
# /opt/novell/arkmanager/lib/).
#   nss-standin.sh mount    installs libfuse2/fuse if missing, cleans stale mounts, empties the mount points,
#                           starts the program in the background (log /var/opt/novell/arkmanager/logs/nssfs.log),
#                           waits for both mounts. Nothing to do when mounted.
#   nss-standin.sh unmount  unmounts both and stops the program.
set -euo pipefail
LIB=/opt/novell/arkmanager/lib
LOG=/var/opt/novell/arkmanager/logs/nssfs.log
PIDFILE=/run/nssfs.pid
MOUNTS=(/_admin /admin)

listed() { grep -q " $1 fuse" /proc/mounts; }

stop() {
  for m in "${MOUNTS[@]}"; do
    if listed "$m"; then fusermount -u "$m" 2>/dev/null || fusermount -u -z "$m"; fi
  done
  if [ -f "$PIDFILE" ]; then
    pid=$(cat "$PIDFILE")
    kill "$pid" 2>/dev/null || true
    for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.2; done
    rm -f "$PIDFILE"
  fi
}

case "${1:-}" in
mount)
  if mountpoint -q /_admin 2>/dev/null && mountpoint -q /admin 2>/dev/null; then
    echo "NSS stand-in already mounted"; exit 0
  fi
  if ! command -v fusermount >/dev/null || ! ldconfig -p | grep -q 'libfuse\.so\.2 '; then
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q libfuse2 fuse \
      || { apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q libfuse2 fuse; }
  fi
  [ -e "$LIB/arkManager.jar" ] || { echo "no $LIB/arkManager.jar: run bin/arkmanager-setup.sh first" >&2; exit 1; }
  stop    # a stale ("Transport endpoint is not connected") or half mount, an old process
  for m in "${MOUNTS[@]}"; do
    mkdir -p "$m"
    if mountpoint -q "$m"; then echo "$m is still a mount point" >&2; exit 1; fi
    # libfuse2 refuses a non-empty mount point: drop plain content (e.g. an earlier setup's /_admin files)
    find "$m" -xdev -mindepth 1 -delete
  done
  mkdir -p "$(dirname "$LOG")"
  # the program keeps none of its caller's descriptors open (a caller's lock, say)
  (for fd in $(ls /proc/$BASHPID/fd); do [ "$fd" -gt 2 ] && eval "exec $fd>&-"; done
   exec setsid java -cp "$LIB/*" nssfs.NssAdminVolume >>"$LOG" 2>&1 </dev/null) &
  echo $! >"$PIDFILE"
  for _ in $(seq 150); do
    mountpoint -q /_admin && mountpoint -q /admin && break
    kill -0 "$(cat "$PIDFILE")" 2>/dev/null || { tail -n 20 "$LOG" >&2; exit 1; }
    sleep 0.2
  done
  mountpoint -q /_admin && mountpoint -q /admin || { echo "NSS stand-in did not mount, see $LOG" >&2; stop; exit 1; }
  echo "NSS stand-in mounted on /_admin and /admin (pid $(cat "$PIDFILE"), log $LOG)"
  ;;
unmount)
  stop
  echo "NSS stand-in unmounted"
  ;;
*)
  echo "usage: $0 mount|unmount" >&2; exit 2
  ;;
esac
