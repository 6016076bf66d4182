#!/usr/bin/env bash
# Called by exec-maven-plugin in the generate-sources phase.
#   $1 project basedir   $2 build directory
#   $3 file listing the compile+runtime AARs   $4 file listing all AARs (test scope included)
#   (both ':'-separated, in Maven resolution order, written by dependency:build-classpath -DincludeTypes=aar)
#
# 1. Links the sources named in build/sources/*.list (and in the list files of $SOURCES_EXTRA) into
#    $2/src-selected: the build compiles that set. A line names a file or a folder; "!path" leaves one out.
# 2. Unzips every AAR to $2/aar/<artifactId-version>/ and extracts its classes into $2/classes
#    (compile/runtime AARs) or $2/test-classes (test-only AARs).
# 3. Pins every resource that the hand-written R.java of lonvital, trainingsdk and tips name to its id
#    (values/public.xml, generated into a copy of src/main/res), then one aapt run over the app's res and
#    every AAR's res writes $2/resources.ap_ and the R of each library package; the app's own R goes to
#    com.obveria.nutrition, which has no hand-written one.
# 4. Writes each package's BuildConfig from the settings in build/buildconfig/*.properties
#    ("package.FIELD=value"; ${server.url} is the pom's server.url: the stand-in of stubs/server).
set -euo pipefail

BASEDIR=$1
TARGET=$2
MAIN_AARS=$3
ALL_AARS=$4
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_R_PACKAGE=com.obveria.nutrition
ANDROID_ALL_JAR=${ANDROID_ALL_JAR:-}
JAVAP=${JAVAP:-javap}
SOURCES_EXTRA=${SOURCES_EXTRA:-}
SERVER_URL=${SERVER_URL:-http://127.0.0.1:8089/}

# --- 1. the listed sources ---------------------------------------------------------------------------
SEL=$TARGET/src-selected
rm -rf "$SEL"; mkdir -p "$SEL"
lists=("$BASEDIR"/build/sources/*.list)
for l in ${SOURCES_EXTRA//,/ }; do lists+=("$l"); done
python3 - "$BASEDIR" "$SEL" "${lists[@]}" <<'EOF'
import os, sys
base, sel, lists = sys.argv[1], sys.argv[2], sys.argv[3:]
take, leave = [], set()
for l in lists:
    if not os.path.isfile(l): continue
    for line in open(l):
        line = line.split('#')[0].strip()
        if not line: continue
        if line.startswith('!'): leave.add(os.path.normpath(line[1:]))
        else: take.append(os.path.normpath(line))
files = set()
for p in take:
    full = os.path.join(base, p)
    if os.path.isfile(full): files.add(p)
    elif os.path.isdir(full):
        for root, _, names in os.walk(full):
            files.update(os.path.relpath(os.path.join(root, n), base) for n in names if n.endswith(('.kt', '.java')))
    else: sys.exit('build/sources: no such file ' + p)
for f in sorted(files):
    if f in leave or any(f.startswith(x + '/') for x in leave): continue
    dest = os.path.join(sel, f)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.symlink(os.path.join(base, f), dest)
EOF

# --- 2. the AARs ---------------------------------------------------------------------------------------
AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
mkdir -p "$TARGET/classes" "$TARGET/test-classes"
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(split "$MAIN_AARS")
mapfile -t all_aars < <(split "$ALL_AARS")
is_main() { local a; for a in "${main_aars[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

stamp=$AAR_DIR/.stamp
if [ ! -f "$stamp" ] || ! cmp -s "$stamp" "$ALL_AARS" || [ ! -d "$TARGET/classes/androidx" ]; then
  rm -rf "$AAR_DIR"; mkdir -p "$AAR_DIR"
  for aar in "${all_aars[@]}"; do
    dir=$AAR_DIR/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if is_main "$aar"; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    if [ -d "$dir/res" ]; then
      # AAPT2-only forms that aapt1 rejects
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$dir/res" ! -path '*/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"
  # AAPT2 <macro name="x">value</macro> (material >= 1.9): expand "@macro/x" and drop the definitions
  macros=$TARGET/aar-macros.sed
  : > "$macros"
  if grep -rlq '<macro ' "$AAR_DIR"/*/res 2>/dev/null; then
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$AAR_DIR"/*/res \
      | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' \
      | while IFS=$'\t' read -r mname mvalue; do
          mvalue=${mvalue//\\/\\\\}; mvalue=${mvalue//&/\\&}
          printf 's\001@macro/%s([<"])\001%s\\1\001g\n' "$mname" "$mvalue"
        done > "$macros"
    echo '/<macro name=/d' >> "$macros"
    find "$AAR_DIR"/*/res -name '*.xml' -exec grep -l '@macro/\|<macro ' {} + \
      | while read -r f; do sed -i -E -f "$macros" "$f"; sed -i -E -f "$macros" "$f"; done
  fi
  cp "$ALL_AARS" "$stamp"
fi

res_args=()
packages=()
for aar in "${all_aars[@]}"; do
  dir=$AAR_DIR/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# --- 3. ids of the hand-written R.java, then aapt --------------------------------------------------------
RES=$TARGET/res
rm -rf "$RES"; cp -r "$BASEDIR/src/main/res" "$RES"
python3 - "$BASEDIR/src/main/java/com/obveria" "$RES" <<'EOF'
import glob, os, re, sys
src, res = sys.argv[1], sys.argv[2]
defined = set()   # (type, R field name) of every resource that res/ holds
for path in glob.glob(os.path.join(res, '*', '*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.basename(path).split('.')[0]
    if folder != 'values':
        defined.add((folder, name)); continue
    for m in re.finditer(r'<(\w+(?:-array)?)\b([^>]*)>', open(path).read()):
        tag, attrs = m.groups()
        n = re.search(r'\bname="([^"]+)"', attrs)
        if not n or ':' in n.group(1) or tag == 'declare-styleable': continue
        typ = re.search(r'\btype="(\w+)"', attrs) if tag == 'item' else None
        typ = typ.group(1) if typ else 'array' if tag.endswith('-array') else tag
        defined.add((typ, n.group(1).replace('.', '_')))
pins, ids = [], []
for f in glob.glob(os.path.join(src, '*', 'R.java')):
    typ = None
    for line in open(f):
        m = re.search(r'class (\w+) \{', line)
        if m and m.group(1) != 'R': typ = m.group(1)
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if not m or typ == 'styleable': continue
        name, value = m.group(1), int(m.group(2), 0)
        if typ == 'id': ids.append(name)
        elif (typ, name) not in defined: continue
        pins.append((typ, name, value))
styles = {}
for path in glob.glob(os.path.join(res, 'values*', '*.xml')):   # R names a style with '_' where res/ has '.'
    for n in re.findall(r'<style[^>]*\bname="([^"]+)"', open(path).read()): styles[n.replace('.', '_')] = n
out = ['<resources>']
for typ, name, value in sorted(set(pins)):
    if typ == 'style': name = styles[name]
    out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, value))
out.append('</resources>')
open(os.path.join(res, 'values', 'public.xml'), 'w').write('\n'.join(out) + '\n')
open(os.path.join(res, 'values', 'public_ids.xml'), 'w').write(
    '<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n for n in sorted(set(ids))) + '</resources>\n')
EOF

include_args=(-I "$FRAMEWORK_RES")
if [ -n "$ANDROID_ALL_JAR" ]; then
  # the public framework symbols that framework-res.apk (API 29) lacks, with their real ids, as a second -I
  delta=$TARGET/framework-delta
  if [ ! -f "$delta/framework-delta.apk" ]; then
    rm -rf "$delta"; mkdir -p "$delta/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$delta/AndroidManifest.xml"
    "$AAPT" dump resources "$FRAMEWORK_RES" \
      | sed -n 's#^ *spec resource 0x[0-9a-f]* android:\([a-z]*/[^:]*\): flags=0x[4-7][0-9a-f]\{7\}.*#\1#p' | sort -u > "$delta/known.txt"
    "$JAVAP" -constants -classpath "$ANDROID_ALL_JAR" \
        'android.R$attr' 'android.R$id' 'android.R$string' 'android.R$dimen' \
        'android.R$color' 'android.R$drawable' 'android.R$integer' 'android.R$bool' \
      | awk '/^public final class android\.R\$/ { t = substr($4, 11) }
             /public static final int [A-Za-z0-9_]+ = [0-9]+;/ { sub(";", "", $7); print t, $5, $7 }' \
      | awk -v known="$delta/known.txt" '
      BEGIN { while ((getline k < known) > 0) seen[k] = 1
              v["attr"] = "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
              v["id"] = "<item type=\"id\" name=\"%s\"/>";  v["string"] = "<string name=\"%s\">x</string>"
              v["dimen"] = "<dimen name=\"%s\">0dp</dimen>";  v["color"] = "<color name=\"%s\">#00000000</color>"
              v["drawable"] = "<drawable name=\"%s\">#00000000</drawable>"
              v["integer"] = "<integer name=\"%s\">0</integer>";  v["bool"] = "<bool name=\"%s\">false</bool>"
              print "<resources>" }
      !(($1 "/" $2) in seen) { printf "  " v[$1] "\n", $2
                               printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2, $3 }
      END { print "</resources>" }' > "$delta/res/values/delta.xml"
    "$AAPT" package -f -x -M "$delta/AndroidManifest.xml" -S "$delta/res" -F "$delta/framework-delta.apk"
  fi
  include_args+=(-I "$delta/framework-delta.apk")
fi

rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi
"$AAPT" package -f --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$RES" "${res_args[@]}" \
  "${assets[@]}" \
  "${include_args[@]}" \
  -J "$GEN" -m \
  --custom-package "$APP_R_PACKAGE" \
  --extra-packages "$extra" \
  -F "$TARGET/resources.ap_" \
  2>&1 | { grep -v -e '^ResourceType W' -e 'Package not found for resource #01' || true; }

# --- 4. BuildConfig: the settings -----------------------------------------------------------------------
python3 - "$GEN" "$SERVER_URL" "$BASEDIR"/build/buildconfig/*.properties <<'EOF'
import collections, os, sys
gen, server, files = sys.argv[1], sys.argv[2], sys.argv[3:]
fields = collections.defaultdict(list)
for f in files:
    for line in open(f):
        line = line.strip()
        if not line or line.startswith('#'): continue
        key, value = line.split('=', 1)
        pkg, name = key.rsplit('.', 1)
        fields[pkg].append((name, value.replace('${server.url}', server)))
for pkg, items in fields.items():
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'BuildConfig.java'), 'w') as out:
        out.write('package %s;\n\n/** Settings, written by build/prepare.sh from build/buildconfig. */\npublic final class BuildConfig {\n' % pkg)
        for name, value in items:
            out.write('    public static final String %s = "%s";\n' % (name, value))
        out.write('    private BuildConfig() {}\n}\n')
EOF
