#!/usr/bin/env bash
# Sets up what ArkManager needs on this machine (Debian, as root): PostgreSQL with archive_database,
# the CASA stand-in's credentials, the NSS volumes, the configuration and the jar.
# Settings: ARK_DB_USER, ARK_DB_PASSWORD, ARK_EDIR_USER, ARK_EDIR_PASSWORD.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
DB_USER=${ARK_DB_USER:-arkuser}
DB_PASSWORD=${ARK_DB_PASSWORD:-arkpassword}
EDIR_USER=${ARK_EDIR_USER:-admin.novell}
EDIR_PASSWORD=${ARK_EDIR_PASSWORD:-novell}

# PostgreSQL on 127.0.0.1:5432, a role and archive_database owned by it
if ! command -v pg_lsclusters >/dev/null || [ -z "$(pg_lsclusters -h 2>/dev/null)" ]; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
read -r pgver pgcluster _ < <(pg_lsclusters -h | head -n 1)
pg_ctlcluster "$pgver" "$pgcluster" start 2>/dev/null || true
until su postgres -c "psql -q -c 'select 1'" >/dev/null 2>&1; do sleep 1; done
su postgres -c "psql -q -v ON_ERROR_STOP=1" <<SQL
DO \$\$ BEGIN
  IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = '$DB_USER') THEN
    CREATE ROLE $DB_USER LOGIN PASSWORD '$DB_PASSWORD';
  END IF;
END \$\$;
SQL
if [ -z "$(su postgres -c "psql -tAc \"SELECT 1 FROM pg_database WHERE datname = 'archive_database'\"")" ]; then
  su postgres -c "createdb -O $DB_USER archive_database"
fi
# the code reads bytea columns with getString
su postgres -c "psql -q -c \"ALTER DATABASE archive_database SET bytea_output = 'escape'\""

# CASA stand-in: credentials for eDirectory and the database
mkdir -p /etc/opt/novell/casa
umask 077
cat > /etc/opt/novell/casa/credentials.properties <<CRED
Novell.AVService.PWD_EDIR.user=$EDIR_USER
Novell.AVService.PWD_EDIR.password=$EDIR_PASSWORD
Novell.AVService.PWD_DB.user=$DB_USER
Novell.AVService.PWD_DB.password=$DB_PASSWORD
CRED
umask 022

# NSS volumes: an archive and a source volume (bin/nss-standin.sh mounts the admin volume)
mkdir -p /media/nss/ARK/archive /media/nss/DATA

# ArkManager's own directories, configuration and jar
mkdir -p /opt/novell/arkmanager/lib /var/opt/novell/arkmanager/logs /etc/opt/novell/arkmanager/conf
[ -e /etc/opt/novell/arkmanager/conf/arkConfig.xml ] || cp "$top/001_ark/conf/arkConfig.xml" /etc/opt/novell/arkmanager/conf/
(cd "$top" && mvn -q -DskipTests package)
# renamed into place: a running stand-in or server keeps reading the jar it opened; with the libarkxplat stand-in
for jar in "$top/target/arkManager.jar" "$top"/target/dependency/*.jar "$top/target/native/libarkxplat.so"; do
  cp "$jar" /opt/novell/arkmanager/lib/.new.jar && mv /opt/novell/arkmanager/lib/.new.jar /opt/novell/arkmanager/lib/"$(basename "$jar")"
done
