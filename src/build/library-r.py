"""Writes R.java for each library package from the app's R.txt: the own packages (com.brivenor.*) get the whole
set, each AAR's package the symbols that its R.txt names, all with the linked values."""
import os, re, sys, glob

target = sys.argv[1]
out = os.path.join(target, "generated-sources", "aapt")
app = {}
for line in open(os.path.join(target, "rtxt", "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    app[(typ, name)] = (kind, value)

def write(pkg, symbols):
    by_type = {}
    for typ, name in symbols:
        if (typ, name) in app:
            by_type.setdefault(typ, []).append(name)
    path = os.path.join(out, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ in sorted(by_type):
            f.write(f"  public static final class {typ} {{\n")
            for name in sorted(set(by_type[typ])):
                kind, value = app[(typ, name)]
                if kind == "int[]":
                    value = "{ " + value.strip("{} ") + " }"
                f.write(f"    public static final {kind} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")

for pkg in ("com.brivenor.utils", "com.brivenor.views", "com.brivenor.customize"):
    write(pkg, list(app))

per_pkg = {}
for manifest in glob.glob(os.path.join(target, "aars", "*", "AndroidManifest.xml")):
    d = os.path.dirname(manifest)
    rtxt = os.path.join(d, "R.txt")
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    syms = per_pkg.setdefault(pkg, set())
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            syms.add((parts[1], parts[2]))
for pkg, syms in per_pkg.items():
    if pkg != "com.syvovan.education.besteng":
        write(pkg, syms)
