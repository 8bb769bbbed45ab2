#!/usr/bin/env bash
# The whole-tree check: compiles every file under src/main/java (Kotlin, then Java) against the build's class path,
# with the stand-ins of stubs/java and the generated R, and prints the compile errors counted per file. It never
# fails: it shows how far each area is from compiling. Usage: bash tools/tree-check.sh [path-filter]
set -uo pipefail
cd "$(dirname "$0")/.."
M2=${M2:-$HOME/.m2/repository}
T=${TC_DIR:-target/tree-check}   # set TC_DIR to run several checks at once
mkdir -p $T
(
  flock 9
  if [ ! -f target/cp.txt ]; then
    mvn -q -B initialize dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null
    mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.1.0 >/dev/null 2>&1
  fi
  R_OUT=$T/r APK_OUT=$T/resources.ap_ bash tools/prepare.sh > $T/aapt.log 2>&1 || { cat $T/aapt.log; echo "aapt failed: the resources above don't link"; }
) 9>target/.tree-check.lock
CP="target/classes:$(cat target/cp.txt)"
KC=$M2/org/jetbrains/kotlin
KCP="$KC/kotlin-compiler-embeddable/2.1.0/kotlin-compiler-embeddable-2.1.0.jar:$KC/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$KC/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$KC/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$KC/kotlin-daemon-embeddable/2.1.0/kotlin-daemon-embeddable-2.1.0.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
rm -rf $T/kt $T/java; mkdir -p $T/kt $T/java
SRC="src/main/java stubs/java $T/r"
java -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -cp "$CP" -d $T/kt $SRC > $T/kt.log 2>&1
find $SRC -name '*.java' > $T/files.txt
javac -proc:none -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -encoding UTF-8 -d $T/java \
  -cp "$CP:$T/kt" -sourcepath "src/main/java:stubs/java:$T/r" @$T/files.txt > $T/javac.log 2>&1
{ grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' $T/kt.log | cut -d: -f1
  grep -oE '^[^ :]+\.java:[0-9]+: error' $T/javac.log | cut -d: -f1; } | sed "s#^$PWD/##" | sort | uniq -c | sort -k2 > $T/counts.txt
filter=${1:-}
grep -- "$filter" $T/counts.txt || true
echo "files with errors: $(grep -c -- "$filter" $T/counts.txt)  errors: $(grep -- "$filter" $T/counts.txt | awk '{s+=$1} END {print s+0}')"
echo "full logs: $T/kt.log $T/javac.log"
