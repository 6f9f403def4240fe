#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to
# target/aars, makes the R classes and target/resources.ap_ with Debian's aapt from the app's
# resources and the AARs' resources, and puts the AARs' classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"

# The com.ixviro packages whose R the code uses (libsign carries its own R).
packages=(com.ixviro.libarch com.ixviro.libcomm com.ixviro.libdownload com.ixviro.liblist
  com.ixviro.library com.ixviro.bgm com.ixviro.today com.ixviro.web com.ixviro.site
  com.ixviro.player com.ixviro.comic com.ixviro.novel com.ixviro.pandora com.ixviro.billing
  com.ixviro.ad com.ixviro.admob)
res=(-S src/main/res)

for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name=…/> nor a format on android: attributes, nor forward @id/ references.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    case "$n" in com.yalantis.ucrop-*) python3 tools/jetify.py "$d" ;; esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -n "$j" -x "META-INF/*" "*/R.class" "*/R\$*.class" -d "$t/classes" 2>/dev/null || [ $? -eq 11 ]; }
      # Kotlin finds top-level and extension functions (viewModelScope, toBitmap) through these.
      [ -f "$j" ] && { unzip -qq -n "$j" "META-INF/*.kotlin_module" -d "$t/classes" 2>/dev/null || [ $? -eq 11 ]; }
    done
    touch "$d"
  fi
  # The old support library gives classes only: its resources clash with AndroidX's.
  case "$n" in com.android.support.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && packages+=("$p")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
