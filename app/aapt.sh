#!/usr/bin/env bash
# Resources with Debian's aapt (v1), run by exec-maven-plugin in generate-sources.
#  - copies the res/ of every unpacked AAR (../deps/target/aars), rewriting <id name=".."/>
#    (which aapt v1 rejects) to <item type="id" name=".."/>, and dropping format= from
#    <attr name="android:.."> references (constraintlayout redeclares android:translationX),
#    writing percent <dimen>s as fraction-format items,
#    expanding material's <macro>s, which aapt v1 lacks, and leaving out API 31+ folders;
#  - the manifest: the app's plus the entries of the test-manifest AARs (see 0. below);
#  - builds a tiny package="android" apk holding attr/lStar (API 31; Debian's framework is API 29);
#  - aapt package: R.java for $APP_PACKAGE and, via --extra-packages, for every AAR package with a
#    non-empty R.txt, into $R_DIR; the resources into $OUT_DIR/resources.ap_;
#  - writes com/android/tools/test_config.properties for Robolectric into $TEST_CONFIG_DIR.
# $RES_DIR and $ASSETS_DIR may be missing. Needs: apt-get install aapt android-framework-res
# Inputs (environment, set in app/pom.xml): APP_PACKAGE MANIFEST RES_DIR ASSETS_DIR AARS_DIR
#   OUT_DIR R_DIR TEST_CONFIG_DIR
set -euo pipefail

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt.sh: aapt missing (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -d "$AARS_DIR" ] || { echo "aapt.sh: $AARS_DIR missing (the deps module unpacks the AARs there)" >&2; exit 1; }

mkdir -p "$OUT_DIR" "$R_DIR" "$TEST_CONFIG_DIR/com/android/tools"

# 0. The manifest aapt and Robolectric see: the app's (or, while it is missing, a minimal one)
#    plus the <application> entries of the test-manifest AARs (ui-test-manifest declares
#    ComponentActivity for createAndroidComposeRule), as Gradle's manifest merger would add them.
MERGED="$OUT_DIR/AndroidManifest.xml"
if [ -f "$MANIFEST" ]; then
  cp "$MANIFEST" "$MERGED"
else
  echo "aapt.sh: warning: $MANIFEST missing, using a minimal manifest" >&2
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s">\n  <application/>\n</manifest>\n' \
    "$APP_PACKAGE" > "$MERGED"
fi
find "$AARS_DIR" -path '*test-manifest*' -name AndroidManifest.xml -print0 | sort -z | xargs -0 -r \
  perl -0777 -e '
    my ($app, @libs) = @ARGV; open(my $f, "<", $app) or die; my $m = <$f>; close $f;
    my $add = "";
    for my $lib (@libs) {
      open(my $l, "<", $lib) or die; my $t = <$l>; close $l;
      next unless $t =~ m{<application[^>]*>(.*?)</application>}s;
      my $entries = $1;
      my @names = $entries =~ /android:name="([^"]+)"/g;
      $add .= $entries unless grep { index($m, "\"$_\"") >= 0 } @names;
    }
    if ($m =~ m{</application>}) { $m =~ s{</application>}{$add</application>} }
    elsif ($m =~ m{<application\b[^>]*/>}s) { $m =~ s{(<application\b[^>]*?)\s*/>}{$1>$add</application>}s }
    else { $m =~ s{</manifest>}{<application>$add</application>\n</manifest>} }
    open($f, ">", $app) or die; print $f $m; close $f;
  ' "$MERGED"
MANIFEST="$MERGED"

# 1. AAR res folders (redone only when an .aar or this script is newer than the last copy)
AAR_RES="$OUT_DIR/aar-res"
STAMP="$OUT_DIR/aar-res.stamp"
if [ ! -f "$STAMP" ] || [ "$0" -nt "$STAMP" ] || [ -n "$(find "$AARS_DIR" -name '*.aar' -newer "$STAMP" | head -n 1)" ]; then
  rm -rf "$AAR_RES"
  mkdir -p "$AAR_RES"
  while IFS= read -r aar; do
    dir="${aar%.aar}"
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    dest="$AAR_RES/$(basename "$dir")"
    cp -r "$dir/res" "$dest"
    find "$dest" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#' {} +
    # API 31+ folders name framework resources that Debian's API 29 framework lacks (dynamic
    # colours); aapt v1 wants an id declared (@+id) before a layout refers to it (@id)
    rm -rf "$dest"/*-v3[1-9]*
    find "$dest" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # aapt v1 has no <macro>: put each macro's value in place of its @macro/ references
    find "$dest" -name '*.xml' -exec perl -pi -e 'BEGIN { for my $f (@ARGV) { open(my $h, "<", $f) or die;
        while (<$h>) { $m{$1} = $2 while /<macro name="([^"]*)">([^<]*)<\/macro>/g } } }
      s#^\s*<macro name=.*</macro>\s*\n##; s#\@macro/([\w.]+)#$m{$1} // "\@macro/$1"#ge' {} +
  done < <(find "$AARS_DIR" -name '*.aar' | sort)
  touch "$STAMP"
fi

# 2. Packages whose R the AAR code uses (non-empty R.txt)
PACKAGES=()
while IFS= read -r aar; do
  dir="${aar%.aar}"
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
done < <(find "$AARS_DIR" -name '*.aar' | sort)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

# 3. The lStar apk (attr/lStar at its API 31 id 0x0101064b)
LSTAR="$OUT_DIR/lstar"
if [ ! -f "$LSTAR/lstar.apk" ]; then
  mkdir -p "$LSTAR/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$LSTAR/AndroidManifest.xml"
  cat > "$LSTAR/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x0101064b"/>
</resources>
XML
  aapt package -f -x -M "$LSTAR/AndroidManifest.xml" -S "$LSTAR/res" -F "$LSTAR/lstar.apk" 2>/dev/null
fi

# 4. R.java + resources .ap_
ARGS=(package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST")
if [ -d "$RES_DIR" ] && [ -n "$(ls -A "$RES_DIR")" ]; then ARGS+=(-S "$RES_DIR"); fi
for d in "$AAR_RES"/*/; do [ -d "$d" ] && ARGS+=(-S "$d"); done
ARGS+=(-I "$FRAMEWORK" -I "$LSTAR/lstar.apk")
[ -n "$EXTRA" ] && ARGS+=(--extra-packages "$EXTRA")
ASSETS="$ASSETS_DIR"
if [ ! -d "$ASSETS" ]; then ASSETS="$OUT_DIR/assets"; mkdir -p "$ASSETS"; fi
ARGS+=(-A "$ASSETS" -J "$R_DIR" -F "$OUT_DIR/resources.ap_")
rm -rf "$R_DIR" && mkdir -p "$R_DIR"
# (lStar makes aapt print harmless "is beyond type entryCount" / "entry count inconsistent")
aapt "${ARGS[@]}" 2> >(grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' >&2)

# 5. Robolectric's config
cat > "$TEST_CONFIG_DIR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$MANIFEST")
android_resource_apk=$(realpath "$OUT_DIR/resources.ap_")
android_merged_assets=$(realpath "$ASSETS")
android_custom_package=$APP_PACKAGE
EOF
