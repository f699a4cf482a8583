/*
 * Merges every RES_DIR argument, in argument order, into the output folder named by the first
 * argument, then post-processes the result. Non-values files are copied with first-wins per
 * folder/name, and the XML among them is scanned for @+id names. Values XML is parsed and merged
 * into one in-memory document per qualifier folder, deduplicated by "type:name" within that
 * folder. The collected ids are then added to the values folder, every document is written as
 * values.xml, and a final pass expands macro references in all output XML. MACROS and LAYOUT_IDS
 * are static and only ever grow, so they hold data from every input folder.
 */
import java.io.File;
import java.nio.file.*;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Merges several Android res/ folders into one, the first folder winning, so that the old
 * aapt (v1, Debian's) can compile app + AAR resources in a single -S:
 *  - values*: one entry per (folder, type, name); declare-styleable children are unioned;
 *    an attr is defined once (later definitions lose their format / enum / flag children);
 *    aapt2-only syntax is rewritten (<id name=x/> to <item type="id" name=x/>) or dropped
 *    (overlayable, public, staging-public-group...); a macro is inlined where @macro/NAME is used.
 *  - other folders: first file of a given folder/name wins.
 * usage: java ResMerge.java OUT_RES RES_DIR...   (RES_DIR in priority order, app first)
 */
public class ResMerge {
    static final Set<String> DROP = Set.of("eat-comment", "skip", "macro", "overlayable", "public",
            "public-group", "staging-public-group", "staging-public-group-final", "java-symbol", "add-resource");
    static final Map<String, String> MACROS = new HashMap<>();
    static final Set<String> LAYOUT_IDS = new TreeSet<>();
    static final Map<String, String> ALIAS = Map.of("string-array", "array", "integer-array", "array");

    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[0]);
        if (Files.exists(out)) {
            // Deletes the old output tree; reverse path order removes children before their parent
            // directories, and failed deletes are ignored.
            try (var s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        }
        Files.createDirectories(out);
        var dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        var db = dbf.newDocumentBuilder();
        Map<String, Document> outDocs = new TreeMap<>();
        Map<String, Map<String, Element>> entries = new HashMap<>();
        Set<String> definedAttrs = new HashSet<>();
        Set<String> copied = new HashSet<>();
        int files = 0;
        // Index 0 is the output path, so the inputs start at 1 and earlier arguments win every
        // conflict.
        for (int i = 1; i < args.length; i++) {
            File[] quals = new File(args[i]).listFiles(File::isDirectory);
            if (quals == null) continue;
            // Sorting qualifier folders and files makes the merge order, and therefore which
            // duplicate wins, independent of directory listing order.
            Arrays.sort(quals);
            for (File q : quals) {
                File[] fs = q.listFiles(File::isFile);
                if (fs == null) continue;
                Arrays.sort(fs);
                for (File f : fs) {
                    if (!q.getName().startsWith("values")) {
                        String key = q.getName() + "/" + f.getName();
                        // add returns false when an earlier RES_DIR already supplied this
                        // folder/name, so the later file is neither copied nor scanned for ids.
                        if (copied.add(key)) {
                            Path dst = out.resolve(key);
                            Files.createDirectories(dst.getParent());
                            Files.copy(f.toPath(), dst);
                            files++;
                            if (f.getName().endsWith(".xml")) { // aapt v1 resolves @id/x only after an earlier @+id/x
                                var m = java.util.regex.Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(Files.readString(f.toPath()));
                                while (m.find()) LAYOUT_IDS.add(m.group(1));
                            }
                        }
                        continue;
                    }
                    if (!f.getName().endsWith(".xml")) continue;
                    // Each qualifier folder name gets one shared output document, whichever
                    // RES_DIR it comes from.
                    Document od = outDocs.computeIfAbsent(q.getName(), k -> {
                        Document d = db.newDocument();
                        d.appendChild(d.createElement("resources"));
                        return d;
                    });
                    Element oroot = od.getDocumentElement();
                    Map<String, Element> ent = entries.computeIfAbsent(q.getName(), k -> new HashMap<>());
                    Element root = db.parse(f).getDocumentElement();
                    NamedNodeMap ra = root.getAttributes();
                    // Copies namespace declarations onto the output root so imported elements keep
                    // their prefixes; the first URI seen for a prefix is kept.
                    for (int k = 0; k < ra.getLength(); k++) {
                        Attr at = (Attr) ra.item(k);
                        if (at.getName().startsWith("xmlns:") && !oroot.hasAttribute(at.getName()))
                            oroot.setAttributeNS("http://www.w3.org/2000/xmlns/", at.getName(), at.getValue());
                    }
                    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                        if (!(n instanceof Element)) continue;
                        // importNode deep-copies the node into the output document, which is
                        // needed before it can be appended there.
                        Element e = (Element) od.importNode(n, true);
                        String tag = e.getTagName();
                        // Macros are collected across all folders with the first name seen
                        // winning; the body is trimmed, and the element itself is never output.
                        if (tag.equals("macro")) { MACROS.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim()); continue; }
                        if (DROP.contains(tag)) continue;
                        String name = e.getAttribute("name");
                        // The replacement item keeps only type and name, so any text or children
                        // of the id element are lost.
                        if (tag.equals("id")) {
                            Element it = od.createElement("item");
                            it.setAttribute("type", "id");
                            it.setAttribute("name", name);
                            e = it;
                            tag = "item";
                        }
                        // For example, <dimen name="w">50%</dimen> becomes <item type="dimen"
                        // format="fraction" name="w">50%</item>, still keyed "dimen:w".
                        if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) { // aapt v1: fractions only as items
                            Element it = od.createElement("item");
                            it.setAttribute("type", "dimen");
                            it.setAttribute("format", "fraction");
                            it.setAttribute("name", name);
                            it.setTextContent(e.getTextContent().trim());
                            e = it;
                            tag = "item";
                        }
                        // An item's type attribute or the alias decides the key. For example,
                        // <string-array name="a"> gives "array:a", and <item type="string"
                        // name="s"> collides with <string name="s">.
                        String type = tag.equals("item") && e.hasAttribute("type") ? e.getAttribute("type") : ALIAS.getOrDefault(tag, tag);
                        String key = type + ":" + name;
                        // The first declare-styleable for a key stays in the output. Later ones
                        // only contribute children whose names it lacks, and appendChild moves
                        // those children into it.
                        if (tag.equals("declare-styleable")) {
                            Element prev = ent.get(key);
                            Set<String> have = new HashSet<>();
                            if (prev != null) for (Element c : kids(prev)) have.add(c.getAttribute("name"));
                            for (Element c : kids(e)) {
                                String an = c.getAttribute("name");
                                // Removing from e is safe because kids returned a snapshot list,
                                // and e is discarded when prev exists.
                                if (prev != null && have.contains(an)) { e.removeChild(c); continue; }
                                defineOnce(c, definedAttrs);
                                if (prev != null) prev.appendChild(c);
                            }
                            // Only a first occurrence is registered and appended. A later one has
                            // already given its new children to prev and is dropped.
                            if (prev == null) { ent.put(key, e); oroot.appendChild(e); }
                            continue;
                        }
                        if (tag.equals("attr")) {
                            // definedAttrs is shared by all folders, so once a name has a
                            // definition anywhere, including inside a styleable, a later top-level
                            // attr of that name is skipped entirely.
                            if (definedAttrs.contains(name)) continue;
                            defineOnce(e, definedAttrs);
                        }
                        // putIfAbsent makes the first element for a type:name in a folder win;
                        // later ones are dropped.
                        if (ent.putIfAbsent(key, e) == null) oroot.appendChild(e);
                    }
                }
            }
        }
        // Ensures a values document exists even when no input had a values folder, so the layout
        // ids have somewhere to go.
        Document vd = outDocs.computeIfAbsent("values", k -> {
            Document d = db.newDocument();
            d.appendChild(d.createElement("resources"));
            return d;
        });
        Map<String, Element> ve = entries.computeIfAbsent("values", k -> new HashMap<>());
        for (String id : LAYOUT_IDS) {
            if (ve.containsKey("id:" + id)) continue;
            Element it = vd.createElement("item");
            it.setAttribute("type", "id");
            it.setAttribute("name", id);
            ve.put("id:" + id, it);
            vd.getDocumentElement().appendChild(it);
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        // Every merged folder is written as a single values.xml, which is why non-XML files in
        // values folders were skipped earlier.
        for (var en : outDocs.entrySet()) {
            Path dir = out.resolve(en.getKey());
            Files.createDirectories(dir);
            t.transform(new DOMSource(en.getValue()), new StreamResult(dir.resolve("values.xml").toFile()));
        }
        var macroRef = java.util.regex.Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        try (var s = Files.walk(out)) {
            for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(p), was;
                // Repeats until nothing changes, so a macro whose body contains another @macro/
                // reference is also expanded. Unknown names are replaced by their own text, so
                // they do not keep the loop going.
                do {
                    was = text;
                    // quoteReplacement makes any $ or \ in a macro body literal instead of a group
                    // reference.
                    text = macroRef.matcher(text).replaceAll(m -> java.util.regex.Matcher.quoteReplacement(MACROS.getOrDefault(m.group(1), m.group())));
                } while (!text.equals(was));
                // The file is rewritten only when expansion changed its text.
                if (!text.equals(Files.readString(p))) Files.writeString(p, text);
            }
        }
        System.out.println("ResMerge: " + (args.length - 1) + " res dirs -> " + outDocs.size() + " values folders, " + files + " files");
    }

    /**
     * Returns only element children, as a snapshot list, so callers can move or remove children
     * while iterating.
     */
    static List<Element> kids(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    /** an attr definition (format or enum/flag values) is kept only the first time its name is seen */
    static void defineOnce(Element attr, Set<String> defined) {
        String name = attr.getAttribute("name");
        // Names starting with android: are always stripped, even on their first appearance, and
        // are never recorded in defined.
        if (name.startsWith("android:")) { // the framework defines these: aapt v1 refuses a second definition
            attr.removeAttribute("format");
            while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
            return;
        }
        // An attr with neither a format nor children only references an existing definition; it is
        // left unchanged and not recorded.
        boolean isDef = attr.hasAttribute("format") || !kids(attr).isEmpty();
        if (!isDef) return;
        // The first definition records the name and is kept whole; later ones lose their format
        // and all children.
        if (defined.add(name)) return;
        attr.removeAttribute("format");
        while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
    }
}
