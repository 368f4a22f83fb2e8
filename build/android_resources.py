#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): what the Android Gradle plugin would do.

- Unpacks each AAR that maven-dependency-plugin copied: its classes.jar and libs/*.jar go into
  target/classes (the tests' AARs into target/test-classes), its res into target/aar-res/<name>.
- Rewrites the four spellings in the libraries' res that Debian's aapt 1 rejects.
- Links src/main/res with the libraries' res through aapt, against framework-res.apk and the
  stand-in for newer framework resources in stubs/framework-res: R classes for the app and the
  libraries into target/generated-sources/r, the resource package into target/app.ap_.
- Writes com/android/tools/test_config.properties, from which Robolectric loads that package.

Usage: android_resources.py <project dir> <target dir>
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
# The project keeps these R classes itself, with their numbers.
KEPT_R_PACKAGES = {"androidx.cardview", "androidx.navigation.common"}


def unpack_classes(aar, dest):
    """Unpacks classes.jar and libs/*.jar of one AAR into dest."""
    with zipfile.ZipFile(aar) as outer:
        for name in outer.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(outer.read(name))) as inner:
                    for member in inner.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                        if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                            inner.extract(member, dest)


def fix_values(text):
    """The values spellings aapt 1 rejects."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    # A percentage dimen becomes a fraction, and so do the references to it.
    for name in re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', text):
        text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text


def unpack_res(aar, dest):
    """Unpacks res/ of one AAR into dest/res, rewritten for aapt 1; returns its package or None."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        for name in names:
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if name.split("/")[1].startswith("values"):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            with open(out, "wb") as f:
                f.write(data)
    return package


def aars(folder):
    found = []
    for root, _, files in os.walk(folder):
        found += [os.path.join(root, f) for f in files if f.endswith(".aar")]
    return sorted(found)


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed: " + " ".join(cmd[:3]))


def main():
    project, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    res_root = os.path.join(target, "aar-res")
    r_dir = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "app.ap_")
    for d in (res_root, r_dir):
        shutil.rmtree(d, ignore_errors=True)
    for d in (classes, test_classes, res_root, r_dir):
        os.makedirs(d, exist_ok=True)

    res_dirs, packages = [], []
    for aar in aars(os.path.join(target, "aar", "main")):
        unpack_classes(aar, classes)
        dest = os.path.join(res_root, os.path.basename(aar)[:-4])
        package = unpack_res(aar, dest)
        if package:
            res_dirs.append(os.path.join(dest, "res"))
            if package not in KEPT_R_PACKAGES:
                packages.append(package)
    for aar in aars(os.path.join(target, "aar", "test")):
        unpack_classes(aar, test_classes)

    # The stand-in for framework resources newer than framework-res.apk (API 29).
    framework_stub = os.path.join(target, "framework-stub.apk")
    stub = os.path.join(project, "stubs", "framework-res")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
         "-S", os.path.join(stub, "res"), "-I", FRAMEWORK_RES, "-F", framework_stub])

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(project, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK_RES, "-I", framework_stub,
            "--extra-packages", ":".join(sorted(set(packages))), "-J", r_dir, "-F", apk]
    run(cmd)

    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.talnoria.vlink\n")


if __name__ == "__main__":
    main()
