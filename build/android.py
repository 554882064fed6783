#!/usr/bin/env python3
"""Android part of the Maven build (called by exec-maven-plugin in generate-sources).

1. Unpacks each AAR's classes.jar and libs/*.jar that maven-dependency-plugin copied into
   target/aar/main (onto target/classes) and target/aar/test (onto target/test-classes).
2. Copies each AAR's res/ into target/aar-res, rewriting what Debian's aapt v1 cannot read
   (aapt2-only syntax, and android: attributes newer than Debian's framework-res.apk).
3. Runs aapt over the app's src/main/res and the libraries' res: R.java for the app and every
   library package into target/generated-sources/r, and target/resources.ap_ for Robolectric.
4. Puts back into R the newer android: attributes that step 2 took out of the styleables, with
   their ids from the android-all jar on the class path, so the libraries find them.

Usage: android.py BASEDIR TARGETDIR LOCAL_REPOSITORY
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, repository = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = glob.glob(os.path.join(
    repository, "org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]


def unpack_classes(aar_dir, out):
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            if entry.endswith(".class") or not entry.startswith("META-INF/"):
                                j.extract(entry, out)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", out))


def newer_attr_ids():
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def rewrite_values(text, known, removed):
    text = re.sub(r"<macro name=\"[^\"]+\">.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<id name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(3)
        def attr(a):
            name = a.group(1)
            if name not in known:
                removed.setdefault(m.group(2), []).append(name)
                return ""
            return "<attr name=\"android:%s\"/>" % name
        body = re.sub(r"<attr\b[^>]*?name=\"android:(\w+)\"[^>]*?/>", attr, body)
        body = re.sub(r"<attr\b[^>]*?name=\"android:(\w+)\"[^/>]*>\s*</attr>", attr, body)
        return m.group(1) + body + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable name=\"([^\"]+)\">)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    return text


def system_color(m):
    """A gray of the same tone for each system palette colour newer than framework-res.apk."""
    tone = re.search(r"_(\d+)$", m.group(1))
    level = round(255 * (1000 - int(tone.group(1))) / 1000) if tone else 128
    return "#ff%02x%02x%02x" % (level, level, level)


def drop_newer_uses(text, known):
    text = re.sub(r"@android:color/(system_\w+)", system_color, text)
    text = re.sub(r"<item name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return re.sub(r"\s+android:(\w+)=\"[^\"]*\"", lambda m: m.group(0) if m.group(1) in known else "", text)


def prepare_res(aar_dir, out_root, known):
    """Returns [(package, res dir)] and {styleable: [android attributes taken out of it]}."""
    libs, texts = [], {}
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            files = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not files:
                continue
            package = re.search(r"package=\"([^\"]+)\"", z.read("AndroidManifest.xml").decode()).group(1)
            root = os.path.join(out_root, os.path.basename(aar)[:-4])
            libs.append((package, root + "/res"))
            for n in files:
                texts[(root, n)] = z.read(n)
    macros = {}
    for data in texts.values():
        for m in re.finditer(rb"<macro name=\"([^\"]+)\">(.*?)</macro>", data, re.S):
            macros[m.group(1).decode()] = m.group(2).decode().strip()
    removed, ids = {}, set()
    for (root, n), data in texts.items():
        path = os.path.join(root, n)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            if "/values" in n:
                text = rewrite_values(text, known, removed)
            text = drop_newer_uses(re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text), known)
            ids.update(re.findall(r"@id/(\w+)", text))
            data = text.encode("utf-8")
        with open(path, "wb") as f:
            f.write(data)
    extra = os.path.join(out_root, "zz-ids/res/values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            "  <item type=\"id\" name=\"%s\"/>\n" % i for i in sorted(ids)))
    libs.append((None, os.path.dirname(extra)))
    return libs, removed


def put_back(r_dir, removed, ids):
    """Adds each removed android: attribute to its styleable in every generated R.java."""
    for path in glob.glob(os.path.join(r_dir, "**/R.java"), recursive=True):
        src = open(path).read()
        for styleable, names in removed.items():
            m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % styleable, src)
            if not m:
                continue
            values = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
            for name in names:
                value = ids[name]
                pos = sum(1 for v in values if v < value)
                values.insert(pos, value)
                src = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable,
                             lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", src)
                src = src.replace("public static final int[] %s = {" % styleable,
                                  "public static final int %s_android_%s = %d;\n        public static final int[] %s = {"
                                  % (styleable, name, pos, styleable), 1)
            src = re.sub(r"(public static final int\[\] %s = \{)[^}]*\}" % styleable,
                         lambda f: f.group(1) + ", ".join("0x%08x" % v for v in values) + "}", src)
        with open(path, "w") as f:
            f.write(src)


def main():
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    stamp = os.path.join(target, "aar", ".unpacked")
    if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes, "androidx")):
        unpack_classes(os.path.join(target, "aar/main"), classes)
        unpack_classes(os.path.join(target, "aar/test"), test_classes)
        open(stamp, "w").close()
    known = framework_attrs()
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    libs, removed = prepare_res(os.path.join(target, "aar/main"), res_root, known)
    r_dir = os.path.join(target, "generated-sources/r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    packages = sorted({p for p, _ in libs if p})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(base, "src/main/res")]
    for _, res in libs:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(packages), "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    if removed:
        put_back(r_dir, removed, newer_attr_ids())


main()
