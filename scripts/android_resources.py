#!/usr/bin/env python3
"""Android build step that Maven runs before compiling (see pom.xml).

There is no Android SDK or Gradle here. This script
  1. unpacks the .aar libraries that Maven copied to target/aars: their classes go to
     target/classes (so they are on the compile and test class path), their res/ to target/aar-res;
  2. makes the libraries' resources readable by Debian's aapt v1 (newer aapt2-only forms);
  3. runs aapt: R.java for the app and for each library package whose classes read its R,
     and target/resources.ap_, the compiled resource apk;
  4. writes com/android/tools/test_config.properties, which tells Robolectric where the
     manifest and the resource apk are.
Usage: android_resources.py <project dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.mi.directit"
# Library packages whose R class the first commit already holds.
COMMITTED_R = {"com.microsoft.azure.android"}
# Their resources win over the other libraries' on a clash.
FIRST_LIBRARIES = ("material", "appcompat")


def unpack(aar, dest):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.startswith("META-INF/") or name.endswith("/"):
                continue
            z.extract(name, dest)
            yield name


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def fix_values(text):
    # aapt v1 reads ids only as <item type="id">.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # A reference to a framework attribute must not redefine its format.
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    # android:lStar (API 31) is unknown to the framework-res here: keep it as a local attribute,
    # so that R.styleable.ColorStateListItem_android_lStar still exists.
    text = text.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
    return text


def copy_res(src, dest):
    for root, _, files in os.walk(src):
        out = os.path.join(dest, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        for name in files:
            path = os.path.join(root, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                if os.path.basename(root).startswith("values"):
                    text = fix_values(text)
                text = text.replace('android:lStar="', 'app:lStar="') if "android:lStar" in text else text
                if "app:lStar" in text and "xmlns:app=" not in text:
                    text = text.replace('xmlns:android=', 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
                with open(os.path.join(out, name), "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copy(path, out)


def collect_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(root, name), encoding="utf-8") as f:
                        ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', f.read()))
    return ids


def main():
    base = os.path.abspath(sys.argv[1])
    target = os.path.join(base, "target")
    classes = os.path.join(target, "classes")
    aar_dir = os.path.join(target, "aars")
    unpacked = os.path.join(target, "aar")
    res_out = os.path.join(target, "aar-res")
    fixups = os.path.join(target, "res-fixups")
    gen = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(base, "src", "main", "res")

    os.makedirs(classes, exist_ok=True)
    libraries = []  # (name, package, res dir or None)
    class_files = []
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        dest = os.path.join(unpacked, name)
        if not os.path.isdir(dest):
            unpack(os.path.join(aar_dir, aar), dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                class_files += [os.path.join(classes, n) for n in extract_jar(jar, classes)
                                if n.endswith(".class")]
        res = os.path.join(dest, "res")
        fixed = None
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(res_out, name)
            if not os.path.isdir(fixed):
                copy_res(res, fixed)
        libraries.append((name, package_of(os.path.join(dest, "AndroidManifest.xml")), fixed))

    # Only the library packages whose classes really read <package>.R get an R class.
    read = set()
    for path in class_files:
        with open(path, "rb") as f:
            read.update(m.decode() for m in re.findall(rb"([a-z0-9_/]+)/R\$", f.read()))
    packages = sorted({p for _, p, _ in libraries if p.replace(".", "/") in read} - COMMITTED_R - {APP_PACKAGE})

    libraries.sort(key=lambda l: (0 if any(l[0].startswith(f) for f in FIRST_LIBRARIES) else 1, l[0]))
    lib_res = [r for _, _, r in libraries if r]
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res

    # Libraries use @id/x before the layout that declares @+id/x: declare every id up front.
    os.makedirs(os.path.join(fixups, "values"), exist_ok=True)
    with open(os.path.join(fixups, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for i in sorted(collect_ids(res_dirs)):
            f.write(f'    <item type="id" name="{i}"/>\n')
        # The local stand-in for android:lStar (see fix_values).
        f.write('    <attr name="android_lStar" format="float"/>\n')
        f.write("</resources>\n")

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    cmd += ["-S", fixups]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK_RES, "-J", gen, "--extra-packages", ":".join(packages), "-F", apk]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
