#!/usr/bin/env bash
# Starts the game under Robolectric and follows a command file as it grows (see README).
# Usage: ./play.sh COMMANDS_FILE [key=value;key=value]   (default shared preferences to seed)
set -euo pipefail
cd "$(dirname "$0")"
[ -f target/test-classes/ga/qu/pk/Play.class ] || mvn -q test-compile
exec mvn -q surefire:test -Dtest=Play -Dsurefire.failIfNoSpecifiedTests=false \
  -Dplay.commands="$(realpath "$1")" -Dplay.prefs="${2:-}"
