#!/bin/sh
# Starts the servers' stand-in (stubs/) and Flower Pair in MicroEmulator's window, a 240x400 phone.
# The emulator's HTTP goes through the stand-in, its HTTP proxy on 127.0.0.1:$PORT. The MIDlet is
# loaded by the system class loader: MicroEmulator's own loader can't reach the JDK's XML parser
# (org.xml.sax), which stands in for the phone's JSR-172 parser.
cd "$(dirname "$0")"
[ -f target/flowerpair-1.0.0.jar ] || mvn -q package -DskipTests || exit 1
PORT=${PORT:-8089}
java -cp target/flowerpair-1.0.0-stubs.jar stubs.ServersStandIn "$PORT" stubs/offers.properties &
STANDIN=$!
trap 'kill $STANDIN' EXIT
if [ -n "$DISPLAY" ]; then set -- java; else set -- xvfb-run -a -s "-screen 0 640x600x24" java; fi
"$@" -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" \
  -cp target/lib/microemulator.jar:target/lib/microemu-jsr-75.jar:target/flowerpair-1.0.0-stubs.jar:target/flowerpair-1.0.0.jar \
  org.microemu.app.Main --usesystemclassloader --impl org.microemu.cldc.file.FileSystem --resizableDevice 240 400 \
  app.StartMidlet
