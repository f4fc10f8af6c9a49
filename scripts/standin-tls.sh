#!/usr/bin/env bash
# Test set-up run by Maven (generate-test-resources): a self-signed certificate for every host name
# of stubs/net/hosts, for the https stand-in servers, and a trust store that holds it, which the
# test JVM is given (javax.net.ssl.trustStore) so that the code's https calls reach them.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/standin
hosts=stubs/net/hosts
[ "$out/server.p12" -nt "$hosts" ] && exit 0
rm -rf "$out"; mkdir -p "$out"
san=$(grep -v '^#' "$hosts" | awk '{for (i = 2; i <= NF; i++) printf "dns:%s,", $i}' | sed 's/,$//')
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias standin -keystore "$out/server.p12" -storepass changeit -file "$out/standin.crt"
keytool -importcert -noprompt -alias standin -file "$out/standin.crt" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit
