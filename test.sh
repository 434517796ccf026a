set -e
mvn -B -q clean package
echo 'Steve 127.0.0.2 50000 Alex 127.0.0.3 50001' | mvn -q exec:java -Dexec.args=target/plugins
echo 'Steve 127.0.0.4 50002' | mvn -q exec:java -Dexec.args=target/plugins
grep -qx "{Steve: '127.0.0.4:50002', Alex: '127.0.0.3:50001'}" target/plugins/Iper/ip.yml
echo { >target/plugins/Iper/ip.yml
echo 'Bob 127.0.0.5 1' | mvn -q exec:java -Dexec.args=target/plugins
grep -qx { target/plugins/Iper/ip.yml
echo '1 passed, 0 failed'
