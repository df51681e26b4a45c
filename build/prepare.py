#!/usr/bin/env python3
"""Build step that the pom runs at generate-sources (Maven itself can't use an AAR).

Unpacks the AARs that dependency:copy-dependencies put in <out>/aars (compile and runtime) and
<out>/aars-test (test only), puts the classes of each classes.jar (and libs/*.jar) into
<out>/classes or <out>/test-classes, makes the AARs' resources readable by Debian's aapt (v1),
runs aapt once for R.java (the app's and every library package's) and the resource apk, and writes
the test_config.properties that Robolectric reads.

Usage: prepare.py <build directory> <project directory>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

out, base = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.garsalix.anpeibao"


def unpack(folder, classes):
    """Unzips each AAR of folder under <out>/aar and copies its classes into classes."""
    unpacked = []
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(folder, "*.aar"))):
        dest = os.path.join(out, "aar", os.path.basename(aar)[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if not name.endswith("/") and not name.startswith("META-INF/"):
                        z.extract(name, classes)
        unpacked.append(dest)
    return unpacked


def fix_attr(match):
    tag = match.group(0)
    return re.sub(r'\s+format="[^"]*"', "", tag) if 'name="android:' in tag else tag


def fix_styleable(match):
    return re.sub(r"<attr\b[^>]*>", fix_attr, match.group(0))


def fix_resources(dest):
    """The three changes Debian's aapt v1 needs; returns the res folder, or None."""
    res = os.path.join(dest, "res")
    if not os.path.isdir(res):
        return None
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_styleable, fixed, flags=re.S)
        if fixed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(fixed)
    rtxt = os.path.join(dest, "R.txt")
    if os.path.exists(rtxt):
        with open(rtxt, encoding="utf-8") as f:
            ids = [line.split()[2] for line in f if line.startswith("int id ")]
        if ids:
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "zz_ids_from_r_txt.xml"), "w", encoding="utf-8") as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
                f.writelines('    <item type="id" name="%s"/>\n' % i for i in ids)
                f.write("</resources>\n")
    return res


def package_of(dest):
    with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


main_aars = unpack(os.path.join(out, "aars"), os.path.join(out, "classes"))
main_names = {os.path.basename(d) for d in main_aars}
test_dir = os.path.join(out, "aars-test")
for aar in glob.glob(os.path.join(test_dir, "*.aar")):
    if os.path.basename(aar)[:-4] in main_names:
        os.remove(aar)
unpack(test_dir, os.path.join(out, "test-classes"))

manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
gen = os.path.join(out, "generated-sources", "r")
android = os.path.join(out, "android")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(android, exist_ok=True)
apk = os.path.join(android, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
       "-S", os.path.join(base, "src", "main", "res")]
packages = []
for dest in main_aars:
    res = fix_resources(dest)
    if res:
        cmd += ["-S", res]
        packages.append(package_of(dest))
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", gen,
        "--output-text-symbols", android, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(out, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
shutil.copy(manifest, os.path.join(android, "AndroidManifest.xml"))
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(android, "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_custom_package=%s\n" % PACKAGE)
