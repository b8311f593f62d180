#!/usr/bin/env bash
# Starts the app under Robolectric (README "Start"): bash build/start.sh [enjoyapp://link | activity class] [data dir]
set -euo pipefail
data=${2:+$(realpath "$2")}
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=AppStart "-Dstart=${1:-}" "-Ddata=$data"
