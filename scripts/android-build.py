#!/usr/bin/env python3
"""The Android half of the Maven build, run by exec-maven-plugin before the compilers.

1. Copies src/main/java, and stubs/libs (stand-ins for libraries that cannot be had here), to
   target/staged-java, leaving out the pom's left.out list.
2. Unpacks the AAR libraries that maven-dependency-plugin gathered into target/aar/{main,test}:
   their classes.jar and libs/*.jar go into target/classes (test-only ones into
   target/test-classes), their res/ folders are rewritten for Debian's aapt (aapt1).
   React Native's AAR ships inside its npm package, not in a Maven repository: fetch_react_native
   gets it with `npm pack react-native@VERSION` (VERSION from the environment variable
   REACT_NATIVE_VERSION, which the pom sets) into a cache folder outside target/ (TALSATRA_CACHE,
   else ~/.cache/talsatra-android), checks it against the SHA-1 the package ships, and puts it
   beside the other AARs.
3. Runs aapt over src/main/res and the libraries' resources: it writes com.talsatra.android.R and
   the libraries' R classes (compiled here with javac) and the resource package that Robolectric
   reads through com/android/tools/test_config.properties.

Usage: android-build.py TARGET_DIR 'LEFT OUT FILES'
"""
import os
import hashlib
import re
import shutil
import subprocess
import sys
import tarfile
import tempfile
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talsatra.android"


def stage_sources(target, left_out):
    staged = os.path.join(target, "staged-java")
    shutil.rmtree(staged, ignore_errors=True)
    for src in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "libs")):
        stage_folder(src, staged, left_out)


def stage_folder(src, staged, left_out):
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src).replace(os.sep, "/")
            # Maven reads "$$" in the pom as "$": ReactSailActivity$$ExtraInjector arrives with one.
            if rel in left_out or rel.replace("$$", "$") in left_out:
                continue
            out = os.path.join(staged, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)


def unpack_jar(data, out):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if (entry.endswith("/") or entry.endswith("module-info.class")
                    or entry.startswith("META-INF/versions") or entry.endswith("MANIFEST.MF")):
                continue
            path = os.path.join(out, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as fh:
                fh.write(jar.read(entry))


def fetch_react_native(target, version):
    """Copies react-native-VERSION.aar from the npm package into target/aar/main, fetching it once."""
    cache = os.environ.get("TALSATRA_CACHE") or os.path.join(os.path.expanduser("~"), ".cache", "talsatra-android")
    name = "react-native-%s.aar" % version
    cached = os.path.join(cache, name)
    if not os.path.isfile(cached):
        os.makedirs(cache, exist_ok=True)
        inner = "package/android/com/facebook/react/react-native/%s/%s" % (version, name)
        with tempfile.TemporaryDirectory(dir=cache) as work:
            subprocess.run(["npm", "pack", "--silent", "--pack-destination", work, "react-native@" + version],
                           check=True, stdout=subprocess.DEVNULL)
            tgz = os.path.join(work, "react-native-%s.tgz" % version)
            with tarfile.open(tgz) as package:
                aar = package.extractfile(inner).read()
                sha1 = package.extractfile(inner + ".sha1").read().decode("ascii").split()[0]
            if hashlib.sha1(aar).hexdigest() != sha1:
                sys.exit("%s from npm does not match its SHA-1 %s" % (name, sha1))
            partial = os.path.join(work, name)
            with open(partial, "wb") as fh:
                fh.write(aar)
            os.replace(partial, cached)
    out = os.path.join(target, "aar", "main")
    os.makedirs(out, exist_ok=True)
    shutil.copy2(cached, os.path.join(out, name))


def unpack_aars(target):
    """Returns [(package, res folder)] of every AAR, main ones first."""
    libraries = []
    seen = set()
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(target, "aar", kind)
        if not os.path.isdir(folder):
            continue
        for name in sorted(os.listdir(folder)):
            if not name.endswith(".aar") or name in seen:
                continue
            seen.add(name)
            unpacked = os.path.join(target, "aar-unpacked", name[:-4])
            shutil.rmtree(unpacked, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, name)) as aar:
                aar.extractall(unpacked)
            out = os.path.join(target, classes)
            jars = [os.path.join(unpacked, "classes.jar")]
            libs = os.path.join(unpacked, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.isfile(jar):
                    unpack_jar(jar, out)
            with open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8") as fh:
                package = re.search(r'package="([^"]+)"', fh.read()).group(1)
            res = os.path.join(unpacked, "res")
            libraries.append((package, res if os.path.isdir(res) else None))
    return libraries


ID_DECLARATION = re.compile(r'<id\s+name=')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
NEW_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')
DECLARED_ID = re.compile(r'<item\s+(?:type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id")')


def rewrite_for_aapt1(res_folders):
    """aapt1 knows no <id/> tag nor format= on android: attrs, and needs ids declared ahead."""
    declared, used = set(), set()
    for res in res_folders:
        for folder, _, files in os.walk(res):
            for name in files:
                if not name.endswith(".xml"):
                    continue
                path = os.path.join(folder, name)
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                new = ID_DECLARATION.sub('<item type="id" name=', text)
                new = ANDROID_ATTR_FORMAT.sub(r"<attr \1", new)
                if new != text:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(new)
                used.update(NEW_ID.findall(new))
                declared.update(a or b for a, b in DECLARED_ID.findall(new))
    return sorted(used - declared)


def run_aapt(target, libraries):
    res_folders = [r for _, r in libraries if r]
    ids = rewrite_for_aapt1(res_folders)
    ids_res = os.path.join(target, "aapt-ids", "res", "values")
    os.makedirs(ids_res, exist_ok=True)
    with open(os.path.join(ids_res, "library_ids.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n")
        fh.writelines('  <item type="id" name="%s"/>\n' % i for i in ids)
        fh.write("</resources>\n")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        command += ["-S", app_res]
    for res in res_folders + [os.path.dirname(ids_res)]:
        command += ["-S", res]
    packages = sorted({p for p, _ in libraries if p != APP_PACKAGE})
    command += ["-I", FRAMEWORK_RES, "-J", gen, "-F", apk]
    if packages:
        command += ["--extra-packages", ":".join(packages)]
    subprocess.run(command, check=True)
    sources = [os.path.join(f, n) for f, _, ns in os.walk(gen) for n in ns if n.endswith(".java")]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d",
                    os.path.join(target, "classes")] + sources, check=True)
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\n" % manifest)
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    target = os.path.abspath(sys.argv[1])
    stage_sources(target, set(sys.argv[2].split()) if len(sys.argv) > 2 else set())
    if os.environ.get("REACT_NATIVE_VERSION"):
        fetch_react_native(target, os.environ["REACT_NATIVE_VERSION"])
    run_aapt(target, unpack_aars(target))


if __name__ == "__main__":
    main()
