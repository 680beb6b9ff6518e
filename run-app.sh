#!/usr/bin/env bash
# Starts the app under Robolectric as a launcher would (Application, then the manifest's launcher
# activity), prints its view tree and writes target/screenshot.png.
# usage: ./run-app.sh [ACTION|CLASS]   e.g. ./run-app.sh com.samsung.da.action.ScreenCurtainActivity
cd "$(dirname "$0")" && exec mvn -q -B test-compile exec:exec@run-app -Dapp.start="${1:-}"
