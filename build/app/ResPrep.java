import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Builds the app's resource table with aapt v1 out of the app's res/ and every AAR's res/,
 * and writes R classes for the app and for every library package (ids agree with the table).
 *
 * Usage: java ResPrep.java <aar-files.txt> <app res dir> <AndroidManifest.xml> <framework-res.apk>
 *        <android-all.jar> <aapt> <work dir> <generated-sources dir> <test-classes dir> <max api> [assets dir] [extra R packages, colon-separated]
 *
 * Filtering (what aapt v1 cannot take from AGP-made AARs):
 *  - resource folders whose -vNN qualifier is above <max api> (29 = the framework-res given to aapt) are skipped;
 *  - values: <id name=x/> becomes <item type="id" name=x/>; <macro> elements are dropped and every
 *    "@macro/name" anywhere is replaced by the macro's text (aapt2 does that substitution at compile time);
 *    format= is dropped from <attr name="android:..."> inside <declare-styleable>;
 *    <attr name="android:X"/> (styleables) and <item name="android:X"> (styles) are dropped when X is not a
 *    public attr of the framework given to aapt;
 *  - other XML: @id/x attribute values become @+id/x (forward references); android:X attributes unknown to that framework are dropped; inline <aapt:attr> resources are
 *    extracted into sibling files (as aapt2 does) and referenced by name.
 * Type slots: aapt v1 aborts ("First type is not attr!") unless every resource type is placed by a
 * <public> entry once the app's public.xml pins attr away from slot 0x01; for each type present that the
 * app does not pin, one entry is generated into <work dir>/type-pins (see writeTypePins).
 * Library R classes are generated from each AAR's R.txt (its symbol list) + aapt's merged R.txt (the ids);
 * framework attrs dropped from styleables get their real ids from android-all's android.R$attr.
 */
public class ResPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final Pattern VQ = Pattern.compile("-v(\\d+)$");

    static Set<String> fwAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static Map<String, Integer> dropped = new TreeMap<>();
    static int maxApi;
    static List<String> MISSING = new ArrayList<>();

    record Lib(String name, String pkg, String rtxt, Path res) {}

    public static void main(String[] a) throws Exception {
        long t0 = System.currentTimeMillis();
        Path aarList = Path.of(a[0]), appRes = Path.of(a[1]), manifest = Path.of(a[2]), fw = Path.of(a[3]);
        Path androidAll = Path.of(a[4]); String aapt = a[5];
        Path work = Path.of(a[6]), gen = Path.of(a[7]), testClasses = Path.of(a[8]);
        maxApi = Integer.parseInt(a[9]);

        // 1. public framework attrs of the framework-res aapt links against
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) fwAttrs.add(m.group(1));
            }
        }
        p.waitFor();

        // 2. unpack res/, package name and R.txt of every AAR
        deleteTree(work.resolve("aar-res"));
        List<Lib> libs = new ArrayList<>();
        String cp = Files.readString(aarList).trim();
        for (String f : cp.isEmpty() ? new String[0] : cp.split(File.pathSeparator)) {
            if (!f.endsWith(".aar")) continue;
            String name = Path.of(f).getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null, rtxt = ""; Path res = work.resolve("aar-res").resolve(name).resolve("res"); int files = 0;
            try (ZipFile z = new ZipFile(f)) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        String[] parts = n.split("/");
                        if (parts.length != 3) continue;
                        Matcher v = VQ.matcher(parts[1]);
                        if (v.find() && Integer.parseInt(v.group(1)) > maxApi) { count("skipped folder " + parts[1]); continue; }
                        Path t = res.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                        files++;
                    }
                }
            }
            libs.add(new Lib(name, pkg, rtxt, files > 0 ? res : null));
        }

        // 3. macros (aapt2-only), then rewrite XML files
        Pattern mac = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        for (Lib l : libs) if (l.res != null) for (Path x : xmlFiles(l.res))
            if (x.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = mac.matcher(Files.readString(x));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        for (Lib l : libs) if (l.res != null) for (Path x : xmlFiles(l.res))
            if (!x.getParent().getFileName().toString().startsWith("raw")) fixXml(dbf, x);

        // 4. aapt: app res first (highest priority), then the libraries as overlays
        Path apk = work.resolve("resources.ap_"), assets = a.length > 10 && Files.isDirectory(Path.of(a[10])) ? Path.of(a[10]) : work.resolve("assets");
        Files.createDirectories(assets);
        deleteTree(gen); Files.createDirectories(gen);
        Path typePins = work.resolve("type-pins");
        deleteTree(typePins); Files.createDirectories(typePins.resolve("values"));
        List<String> navNames = new ArrayList<>();
        Path appResForAapt = withoutNavigation(appRes, work.resolve("app-res"), typePins, navNames);
        writeTypePins(dbf, appRes, appResForAapt, libs, typePins);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", fw.toString(), "-A", assets.toString(),
                "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", work.toString(),
                "-S", appResForAapt.toString()));
        cmd.add("-S"); cmd.add(typePins.toString());
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        long t1 = System.currentTimeMillis();
        Process ap = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(work.resolve("aapt.log").toFile()).start();
        int rc = ap.waitFor();
        String log = Files.readString(work.resolve("aapt.log"));
        if (rc != 0) { System.err.println(log); throw new RuntimeException("aapt failed: " + rc); }
        long t2 = System.currentTimeMillis();

        // 5. R classes of the libraries, from merged R.txt
        String appPkg = null;
        Matcher mp = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (mp.find()) appPkg = mp.group(1);
        Map<String, Integer> ids = new HashMap<>();          // "type name" -> id
        Map<String, int[]> styleables = new HashMap<>();     // name -> ids
        Map<String, Integer> styleIdx = new HashMap<>();     // field -> index
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            String[] s = l.split(" ", 4);
            if (s[0].equals("int[]")) {
                String body = s[3].replaceAll("[{}\\s]", "");
                styleables.put(s[2], body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(h -> Integer.decode(h)).toArray());
            } else if (s[1].equals("styleable")) styleIdx.put(s[2], Integer.parseInt(s[3]));
            else ids.put(s[1] + " " + s[2], Integer.decode(s[3]));
        }
        Map<String, Integer> androidAttr = new HashMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (var fld : Class.forName("android.R$attr", false, cl).getFields()) androidAttr.put(fld.getName(), fld.getInt(null));
        }
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (Lib l : libs) if (l.pkg != null && !l.pkg.equals(appPkg) && !l.rtxt.isBlank())
            byPkg.computeIfAbsent(l.pkg, k -> new LinkedHashSet<>()).addAll(Arrays.asList(l.rtxt.split("\n")));
        int missing = 0, classes = 0;
        for (var en : byPkg.entrySet()) {
            missing += writeR(gen, en.getKey(), en.getValue(), ids, styleables, styleIdx, androidAttr);
            classes++;
        }

        // 5b. the app's R class again under each extra package the code reads it from
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        if (!navNames.isEmpty()) { // navigation graphs went in as xml resources: R.navigation.X = the id of xml/X
            StringBuilder nav = new StringBuilder("  public static final class navigation {\n");
            for (String n : navNames) nav.append("    public static final int ").append(n).append("=0x").append(Integer.toHexString(ids.get("xml " + n))).append(";\n");
            nav.append("  }\n");
            String r = Files.readString(appR);
            int end = r.lastIndexOf('}');
            Files.writeString(appR, r.substring(0, end) + nav + r.substring(end));
        }
        if (a.length > 11) for (String extra : a[11].split(":")) {
            if (extra.isBlank()) continue;
            Path f = gen.resolve(extra.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, Files.readString(appR).replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + extra + ";"));
        }

        // 6. Robolectric's build-system properties
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Properties pr = new Properties();
        pr.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        pr.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        pr.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, "written by ResPrep"); }

        long t3 = System.currentTimeMillis();
        StringBuilder rep = new StringBuilder();
        dropped.forEach((k, v) -> rep.append(String.format("%6d  %s%n", v, k)));
        Files.writeString(work.resolve("filter-report.txt"), rep.toString());
        Files.write(work.resolve("missing-symbols.txt"), MISSING);
        System.out.printf("ResPrep: %d AARs (%d with res), %d macros, aapt %d ms, %d library R classes (%d symbols without id -> 0), total %d ms; filter report: %s%n",
                libs.size(), libs.stream().filter(l -> l.res != null).count(), macros.size(), t2 - t1, classes, missing, t3 - t0, work.resolve("filter-report.txt"));
    }

    static void count(String what) { dropped.merge(what, 1, Integer::sum); }

    static final Set<String> FILE_TYPES = Set.of("anim", "animator", "color", "drawable", "font", "interpolator",
            "layout", "menu", "mipmap", "navigation", "raw", "transition", "xml");
    static final Set<String> VALUE_TAGS = Set.of("string", "color", "dimen", "bool", "integer", "fraction", "style",
            "attr", "plurals", "drawable", "id");

    /**
     * aapt v1 aborts with "First type is not attr!" unless attr takes type slot 0x01, and the app's
     * public.xml pins attr at 0x04: so every resource type present (app and libraries) must be placed
     * by a public entry. For each type that no public.xml of the app pins, this writes one entry
     * (its first name, entry 0) in the lowest free type slot above 0x01, into a values file of its own
     * resource folder, given to aapt right after the app's res. Nobody has to touch public.xml to add a type.
     */
    static Path writeTypePins(DocumentBuilderFactory dbf, Path appRes, Path appResForAapt, List<Lib> libs, Path dir) throws Exception {
        Map<String, Integer> pinnedSlots = new TreeMap<>();            // type -> slot, from the app's public.xml files
        Pattern pub = Pattern.compile("<public\\s[^>]*?type=\"([^\"]+)\"[^>]*?id=\"0x7f([0-9a-fA-F]{2})[0-9a-fA-F]{4}\"|<public\\s[^>]*?id=\"0x7f([0-9a-fA-F]{2})[0-9a-fA-F]{4}\"[^>]*?type=\"([^\"]+)\"");
        if (Files.isDirectory(appRes)) for (Path x : xmlFiles(appRes)) {
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = pub.matcher(Files.readString(x));
            while (m.find()) {
                String type = m.group(1) != null ? m.group(1) : m.group(4);
                int slot = Integer.parseInt(m.group(1) != null ? m.group(2) : m.group(3), 16);
                pinnedSlots.putIfAbsent(type, slot);
            }
        }
        Map<String, TreeSet<String>> present = new TreeMap<>();   // type -> names defined
        List<Path> dirs = new ArrayList<>();
        if (Files.isDirectory(appResForAapt)) dirs.add(appResForAapt);
        dirs.add(dir);
        for (Lib l : libs) if (l.res != null) dirs.add(l.res);
        for (Path res : dirs) collectTypes(dbf, res, present);
        Set<Integer> used = new HashSet<>(pinnedSlots.values());
        used.add(1);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by ResPrep: one public entry per resource type that src/main/res/values/public.xml does not pin -->\n<resources>\n");
        int slot = 2;
        for (var e : present.entrySet()) {
            if (pinnedSlots.containsKey(e.getKey()) || e.getValue().isEmpty()) continue;
            while (used.contains(slot)) slot++;
            used.add(slot);
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", e.getKey(), e.getValue().first(), slot));
        }
        sb.append("</resources>\n");
        Files.writeString(dir.resolve("values").resolve("public_types.xml"), sb.toString());
        return dir;
    }

    /**
     * aapt v1 knows no "navigation" resource folder. When the app has navigation graphs, aapt gets a copy of
     * the app's res (a link per folder) without them, and each graph goes in as an xml resource of the same
     * name (res/navigation-Q/X.xml -> type-pins/xml-Q/X.xml, @id/ made @+id/); the app's R class then gets
     * R.navigation.X with that id (NavInflater reads a graph with Resources.getXml). Refer to a graph from
     * code (R.navigation.X), not as @navigation/X in another resource.
     */
    static Path withoutNavigation(Path appRes, Path mirror, Path typePins, List<String> navNames) throws Exception {
        deleteTree(mirror);
        if (!Files.isDirectory(appRes)) return appRes;
        List<Path> all;
        try (var s = Files.list(appRes)) { all = s.sorted().toList(); }
        List<Path> nav = all.stream().filter(d -> Files.isDirectory(d) && d.getFileName().toString().matches("navigation(-.*)?")).toList();
        if (nav.isEmpty()) return appRes;
        Files.createDirectories(mirror);
        for (Path d : all) if (!nav.contains(d)) Files.createSymbolicLink(mirror.resolve(d.getFileName().toString()), d.toAbsolutePath());
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        for (Path d : nav) {
            String folder = "xml" + d.getFileName().toString().substring("navigation".length());
            Path target = typePins.resolve(folder);
            Files.createDirectories(target);
            try (var s = Files.list(d)) {
                for (Path x : s.filter(p -> p.toString().endsWith(".xml")).sorted().toList()) {
                    String name = x.getFileName().toString();
                    if (Files.exists(appRes.resolve(folder).resolve(name)))
                        throw new RuntimeException("navigation graph " + x + " has the name of " + appRes.resolve(folder).resolve(name) + " (aapt v1 takes graphs in as xml resources)");
                    Document doc = f.newDocumentBuilder().parse(x.toFile());
                    fixAttrs(doc.getDocumentElement(), x);
                    Transformer t = TransformerFactory.newInstance().newTransformer();
                    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
                    try (OutputStream o = Files.newOutputStream(target.resolve(name))) { t.transform(new DOMSource(doc), new StreamResult(o)); }
                    String n = name.substring(0, name.length() - 4);
                    if (!navNames.contains(n)) navNames.add(n);
                }
            }
        }
        return mirror;
    }

    static void collectTypes(DocumentBuilderFactory dbf, Path res, Map<String, TreeSet<String>> present) throws Exception {
        try (var folders = Files.list(res)) {
            for (Path folder : folders.sorted().toList()) {
                if (!Files.isDirectory(folder)) continue;
                String fn = folder.getFileName().toString();
                String type = fn.contains("-") ? fn.substring(0, fn.indexOf('-')) : fn;
                try (var files = Files.list(folder)) {
                    for (Path f : files.sorted().toList()) {
                        String name = f.getFileName().toString();
                        if (name.startsWith(".")) continue;
                        if (FILE_TYPES.contains(type)) {
                            present.computeIfAbsent(type, k -> new TreeSet<>()).add(name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
                        } else if (type.equals("values") && name.endsWith(".xml")) {
                            Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
                            for (Element e : children(root)) {
                                String tag = e.getTagName(), n = e.getAttribute("name");
                                String t = switch (tag) {
                                    case "item" -> e.getAttribute("type");
                                    case "array", "string-array", "integer-array" -> "array";
                                    case "declare-styleable" -> { for (Element at : children(e)) if (!at.getAttribute("name").startsWith("android:") && !at.getAttribute("format").isEmpty()) present.computeIfAbsent("attr", k -> new TreeSet<>()).add(at.getAttribute("name")); yield ""; }
                                    default -> VALUE_TAGS.contains(tag) ? tag : "";
                                };
                                if (!t.isEmpty() && !n.isEmpty() && !n.contains(":")) present.computeIfAbsent(t, k -> new TreeSet<>()).add(n);
                            }
                        }
                    }
                }
            }
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (var s = Files.walk(res)) { return s.filter(x -> x.toString().endsWith(".xml")).sorted().toList(); }
    }

    static void fixXml(DocumentBuilderFactory dbf, Path x) throws Exception {
        String text = Files.readString(x);
        String orig = text;
        if (text.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new RuntimeException("unknown macro " + m.group(1) + " in " + x);
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
                count("macro reference substituted");
            }
            m.appendTail(sb);
            text = sb.toString();
        }
        Document d = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        boolean changed = false;
        String folder = x.getParent().getFileName().toString();
        Element root = d.getDocumentElement();
        if (folder.startsWith("values")) {
            for (Element e : children(root)) {
                switch (e.getTagName()) {
                    case "macro" -> { root.removeChild(e); changed = true; }
                    case "id" -> { Element n = (Element) d.renameNode(e, null, "item"); n.setAttribute("type", "id"); changed = true; count("<id> -> <item type=id>"); }
                    case "dimen" -> {
                        if (e.getTextContent().trim().endsWith("%")) { // aapt v1 takes fractions only as <item type="dimen">
                            Element n = (Element) d.renameNode(e, null, "item"); n.setAttribute("type", "dimen"); changed = true; count("<dimen>N%</dimen> -> <item type=dimen>");
                        }
                    }
                    case "declare-styleable" -> {
                        for (Element at : children(e)) {
                            String n = at.getAttribute("name");
                            if (!n.startsWith("android:")) continue;
                            if (!fwAttrs.contains(n.substring(8))) { e.removeChild(at); changed = true; count("styleable attr dropped (kept in R via android-all) " + n); }
                            else if (at.hasAttribute("format")) { at.removeAttribute("format"); changed = true; count("format= removed from styleable android: attr"); }
                        }
                    }
                    case "style" -> {
                        for (Element it : children(e)) {
                            String n = it.getAttribute("name");
                            if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) { e.removeChild(it); changed = true; count("style item dropped " + n); }
                        }
                    }
                    default -> {}
                }
            }
        } else {
            changed |= fixAttrs(root, x);
            if (text.contains(AAPT_NS)) changed |= extractInline(d, x);
        }
        if (changed || !text.equals(orig)) {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            try (OutputStream o = Files.newOutputStream(x)) { t.transform(new DOMSource(d), new StreamResult(o)); }
        }
    }

    static boolean fixAttrs(Element e, Path x) {
        boolean changed = false;
        NamedNodeMap as = e.getAttributes();
        for (int i = as.getLength() - 1; i >= 0; i--) {
            Attr at = (Attr) as.item(i);
            if (ANDROID_NS.equals(at.getNamespaceURI()) && !fwAttrs.contains(at.getLocalName())) {
                e.removeAttributeNode(at); changed = true; count("xml attribute dropped android:" + at.getLocalName());
            } else if (at.getValue().startsWith("@id/")) {
                // aapt2 resolves forward @id references; aapt v1 needs @+id for ids declared later
                at.setValue("@+id/" + at.getValue().substring(4)); changed = true; count("@id/ -> @+id/ in xml attribute");
            }
        }
        for (Element c : children(e)) changed |= fixAttrs(c, x);
        return changed;
    }

    /** <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> sibling file + android:drawable="@drawable/file__N" */
    static boolean extractInline(Document d, Path x) throws Exception {
        String folder = x.getParent().getFileName().toString();
        String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
        String base = x.getFileName().toString().replaceAll("\\.xml$", "");
        NodeList nl = d.getElementsByTagNameNS(AAPT_NS, "attr");
        List<Element> all = new ArrayList<>();
        for (int i = 0; i < nl.getLength(); i++) all.add((Element) nl.item(i));
        int n = 0;
        for (Element aa : all) {
            Element parent = (Element) aa.getParentNode();
            Element content = children(aa).get(0);
            String resName = base + "__inline" + (n++);
            Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Node imported = nd.importNode(content, true);
            nd.appendChild(imported);
            ((Element) imported).setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            try (OutputStream o = Files.newOutputStream(x.resolveSibling(resName + ".xml"))) { t.transform(new DOMSource(nd), new StreamResult(o)); }
            String attrName = aa.getAttribute("name");
            String local = attrName.substring(attrName.indexOf(':') + 1);
            parent.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + resName);
            parent.removeChild(aa);
            count("inline aapt:attr extracted");
        }
        return n > 0;
    }

    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element el) r.add(el);
        return r;
    }

    /** One R class for a library package: the symbols of its R.txt, ids from the merged table. */
    static int writeR(Path gen, String pkg, Set<String> lines, Map<String, Integer> ids, Map<String, int[]> styleables,
                      Map<String, Integer> styleIdx, Map<String, Integer> androidAttr) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        List<String> ls = new ArrayList<>(lines);
        for (int i = 0; i < ls.size(); i++) {
            String[] s = ls.get(i).trim().split(" ", 4);
            if (s.length < 4) continue;
            StringBuilder sb = types.computeIfAbsent(s[1], k -> new StringBuilder());
            if (s[0].equals("int") && !s[1].equals("styleable")) {
                Integer id = ids.get(s[1] + " " + s[2]);
                if (id == null) { id = 0; missing++; MISSING.add(pkg + " " + s[1] + "/" + s[2]); }
                sb.append("    public static int ").append(s[2]).append(" = 0x").append(Integer.toHexString(id)).append(";\n");
            } else if (s[0].equals("int[]")) {
                String name = s[2];
                // children: following "int styleable <name>_<child> <idx>" lines (R.txt keeps them right after the array)
                List<String> kids = new ArrayList<>();
                int j = i + 1;
                for (; j < ls.size(); j++) {
                    String[] c = ls.get(j).trim().split(" ", 4);
                    if (c.length < 4 || !c[0].equals("int") || !c[1].equals("styleable") || !c[2].startsWith(name + "_")) break;
                    kids.add(c[2].substring(name.length() + 1));
                }
                i = j - 1;
                int[] merged = styleables.get(name);
                List<long[]> attrs = new ArrayList<>(); // {id, kidIndex}
                for (int k = 0; k < kids.size(); k++) {
                    String kid = kids.get(k);
                    Integer id = null;
                    Integer mi = styleIdx.get(name + "_" + kid);
                    if (merged != null && mi != null && mi < merged.length) id = merged[mi];
                    if (id == null && kid.startsWith("android_")) id = androidAttr.get(kid.substring(8));
                    if (id == null) id = ids.get("attr " + kid);
                    if (id == null) { id = 0; missing++; MISSING.add(pkg + " styleable " + name + "_" + kid); }
                    attrs.add(new long[]{id & 0xffffffffL, k});
                }
                attrs.sort(Comparator.comparingLong(v -> v[0]));
                sb.append("    public static final int[] ").append(name).append(" = {");
                for (int k = 0; k < attrs.size(); k++) sb.append(k == 0 ? "" : ",").append("0x").append(Long.toHexString(attrs.get(k)[0]));
                sb.append("};\n");
                for (int k = 0; k < attrs.size(); k++)
                    sb.append("    public static int ").append(name).append('_').append(kids.get((int) attrs.get(k)[1])).append(" = ").append(k).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\n/** generated by ResPrep from the AAR's R.txt and aapt's merged table */\npublic final class R {\n  private R() {}\n");
        types.forEach((t, b) -> out.append("  public static final class ").append(t).append(" {\n    private ").append(t).append("() {}\n").append(b).append("  }\n"));
        out.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
        return missing;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
    }
}
