#!/usr/bin/env bash
# Stand-in for the project's MySQL servers: starts the local MariaDB on 127.0.0.1:3306 when it is
# not running, then loads the stand-in data (stubs/db/standin-data.sql) and the Qamp tables' DDL.
set -e
cd "$(dirname "$0")/../.."
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql >/dev/null
  (setsid mariadbd --user=mysql --skip-name-resolve --bind-address=127.0.0.1 --port=3306 >/tmp/mariadb.log 2>&1 &)
  for i in $(seq 60); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb < stubs/db/standin-data.sql
mariadb qamp_dev < src/main/resources/qamp/qamp-ddl.sql
