#!/usr/bin/env bash
# Stand-in for the Arcus cache cloud, not the real one: Debian's memcached as its one cache node on
# 127.0.0.1:11311, and stubs/ArcusAdmin.java (ZooKeeper's own server) as the Arcus admin on
# 127.0.0.1:2181 with service code "test". Runs the command it is given under both, then stops both
# by their pids and passes the command's exit code on.
# Usage: bash stubs/arcus-cloud.sh COMMAND [ARGS...]
set -u
cd "$(dirname "$0")/.."
ZK_PORT=2181
MEMCACHED_PORT=11311

mkdir -p target
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt || exit 1

memcached -l 127.0.0.1 -p "$MEMCACHED_PORT" -U 0 -u "$(id -un)" &
memcached_pid=$!
java -cp "$(cat target/classpath.txt)" stubs/ArcusAdmin.java "$ZK_PORT" test "127.0.0.1:$MEMCACHED_PORT-memcached" > target/arcus-admin.log 2>&1 &
admin_pid=$!
trap 'kill "$memcached_pid" "$admin_pid" 2>/dev/null; wait' EXIT

for i in $(seq 1 60); do
	if grep -q "arcus admin stand-in ready" target/arcus-admin.log && (exec 3<>"/dev/tcp/127.0.0.1/$MEMCACHED_PORT") 2>/dev/null; then
		"$@"
		exit $?
	fi
	sleep 1
done
echo "arcus cloud stand-in did not start; see target/arcus-admin.log" >&2
exit 1
