#!/bin/bash
# Links src/main/res with the AARs' res through Debian's aapt (API 29 framework), writes the R classes of the
# app and of its library packages, the resource apk that Robolectric loads, and puts the AARs' classes on the class path.
set -e
target=$1
unjar() { unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }  # 11: a jar that holds only META-INF
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res" "$target/generated-sources/aapt"
res_args=(-S src/main/res)
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); dir="$target/aars/$name"
  jar="$dir/classes.jar"; [ -f "$dir/classes-jetified.jar" ] && jar="$dir/classes-jetified.jar"
  if [ -f "$jar" ]; then unjar "$jar" "$target/classes"; fi
  for lib in "$dir"/libs/*.jar; do if [ -f "$lib" ]; then unjar "$lib" "$target/classes"; fi; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$target/aar-res/$name"; cp -r "$dir/res" "$target/aar-res/$name"
    find "$target/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$target/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$target/aar-res/$name")
  fi
done
for f in "$target"/test-aar-files/*.aar; do
  [ -e "$f" ] || continue
  jar="$target/aars/$(basename "$f" .aar)/classes.jar"
  if [ -f "$jar" ]; then unjar "$jar" "$target/test-classes"; fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt" "$target/rtxt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$fw" --output-text-symbols "$target/rtxt" -J "$target/generated-sources/aapt" -F "$target/app.ap_"
python3 src/build/library-r.py "$target"
