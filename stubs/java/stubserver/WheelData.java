// Stand-in for the app's REST servers (wheel and vehicle part): makes, models, generations,
// modifications, the by-tyre, by-high-flotation-tyre and by-rim step lists and searches, and
// plus/minus sizing, each computed from the shipped data set and the request's parameters.
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;
import java.util.regex.*;

/**
 * Flattens every make, model, generation and modification of the data set into Mod objects at
 * construction, adding one front and one rear Fit for each wheel pair; the list and search methods
 * then filter these in memory by region and query values, while upsteps works its sizes out
 * arithmetically from the query alone.
 */
final class WheelData {

    /** A modification with its make, model and generation; engine and tech are the data's "|"-separated fields. */
    static final class Mod {
        final JsonObject make, model, gen, src;
        final String[] engine, tech;
        final String bp;
        final double cb;
        final Set<String> regions;
        final List<Pair> pairs = new ArrayList<>();

        Mod(JsonObject make, JsonObject model, JsonObject gen, JsonObject src) {
            this.make = make;
            this.model = model;
            this.gen = gen;
            this.src = src;
            engine = s(src, "engine").split("\\|");
            tech = s(src, "tech").split("\\|");
            bp = tech[0];
            cb = Double.parseDouble(tech[1]);
            regions = new LinkedHashSet<>(strings(src.getAsJsonArray("regions")));
        }
    }
    record Pair(String flags, Wheel front, Wheel rear) {}
    static final class Wheel { String tire, rim; boolean hf; double sw, ar, rd, od, rw, off; Integer li; String si; Double kpa; }
    /** One wheel on one axle of one modification: what every step list and search filters. */
    record Fit(Mod mod, Wheel w, boolean front) {}
    /** One step of a search: its path name, query parameter, kind and the value a fit has for it. */
    private record Step(String name, String param, char kind, Function<Fit, Comparable<?>> value) {}

    /** "205/55R16 91V@230,6.5Jx16 ET46" (metric) or "31x10.5R15 109S,8Jx15 ET-10" (flotation). */
    private static final Pattern AXLE = Pattern.compile(
            "((\\d+(?:\\.\\d+)?)([/x])(\\d+(?:\\.\\d+)?)R(\\d+(?:\\.5)?)(?: (\\d+)([A-Z]))?)(?:@(\\d+))?,((\\d+(?:\\.5)?)Jx\\d+(?:\\.5)? ET(-?\\d+))");

    // Kinds: i integer, d number, s text (all required and equal), o optional equal number,
    // c optional centre bore (a rim's bore fits every hub that is not larger).
    private static final Map<String, List<Step>> FAMILIES = Map.of(
            "by_tire", List.of(new Step("sw", "section_width", 'i', f -> (int) f.w.sw),
                    new Step("ar", "aspect_ratio", 'i', f -> (int) f.w.ar), new Step("rd", "rim_diameter", 'd', f -> f.w.rd)),
            "by_hf_tire", List.of(new Step("od", "overall_diameter", 'i', f -> (int) Math.round(f.w.od)),
                    new Step("sw", "section_width", 'd', f -> f.w.sw), new Step("rd", "rim_diameter", 'd', f -> f.w.rd)),
            "by_rim", List.of(new Step("bp", "bolt_pattern", 's', f -> f.mod.bp), new Step("rd", "rim_diameter", 'd', f -> f.w.rd),
                    new Step("rw", "rim_width", 'd', f -> f.w.rw), new Step("of", "rim_offset", 'o', f -> f.w.off),
                    new Step("cb", "cb", 'c', f -> f.mod.cb)));

    private final JsonObject root;
    private final Map<String, JsonObject> regions = new LinkedHashMap<>();
    private final List<Mod> mods = new ArrayList<>();
    private final List<Fit> fits = new ArrayList<>();

    WheelData(JsonObject root) {
        this.root = root;
        for (JsonElement r : root.getAsJsonArray("regions")) regions.put(s(r.getAsJsonObject(), "slug"), r.getAsJsonObject());
        for (JsonObject make : objects(root, "makes")) {
            for (JsonObject model : objects(make, "models")) {
                for (JsonObject gen : objects(model, "generations")) {
                    for (JsonObject src : objects(gen, "modifications")) {
                        Mod mod = new Mod(make, model, gen, src);
                        for (String spec : strings(src.getAsJsonArray("wheels"))) {
                            int colon = spec.indexOf(':');
                            String[] axles = spec.substring(colon + 1).split(";");
                            Wheel front = wheel(axles[0]), rear = axles.length > 1 ? wheel(axles[1]) : null;
                            mod.pairs.add(new Pair(colon < 0 ? "" : spec.substring(0, colon), front, rear));
                            // A pair without its own rear wheel fits both axles with the front wheel.
                            fits.add(new Fit(mod, front, true));
                            fits.add(new Fit(mod, rear != null ? rear : front, false));
                        }
                        mods.add(mod);
                    }
                }
            }
        }
    }

    private static Wheel wheel(String spec) {
        Matcher m = AXLE.matcher(spec);
        if (!m.matches()) throw new IllegalStateException("Bad wheel in data: " + spec);
        Wheel w = new Wheel();
        w.tire = m.group(1);
        w.hf = m.group(3).equals("x");
        double a = Double.parseDouble(m.group(2)), b = Double.parseDouble(m.group(4));
        w.rd = Double.parseDouble(m.group(5));
        w.sw = w.hf ? b : a;
        w.ar = w.hf ? 0 : b;
        w.od = w.hf ? a : 2 * a * b / 100 + w.rd * 25.4;
        w.li = m.group(6) == null ? null : Integer.valueOf(m.group(6));
        w.si = m.group(7);
        w.kpa = m.group(8) == null ? null : Double.valueOf(m.group(8));
        w.rim = m.group(9);
        w.rw = Double.parseDouble(m.group(10));
        w.off = Double.parseDouble(m.group(11));
        return w;
    }

    // ---- vehicle lists ----

    JsonObject regionsList() {
        return list(new ArrayList<>(regions.values()));
    }

    JsonObject makes(StubServer.Query q) {
        String lang = q.str("lang");
        List<String> sel = regionParam(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject make : objects(root, "makes")) {
            if (visible(m -> m.make == make, sel).isEmpty()) continue;
            JsonObject names = make.getAsJsonObject("names");
            out.add(o("slug", make.get("slug"), "name", names != null && names.has(lang) ? names.get(lang) : make.get("name_en"),
                    "name_en", make.get("name_en"), "regions", regionsOf(visible(m -> m.make == make, List.of())), "logo", null));
        }
        return list(out);
    }

    JsonObject models(StubServer.Query q) {
        String make = q.str("make");
        List<String> sel = regionParam(q);
        Map<JsonObject, List<Mod>> byModel = new LinkedHashMap<>();
        for (Mod m : visible(m -> s(m.make, "slug").equals(make), sel)) byModel.computeIfAbsent(m.model, k -> new ArrayList<>()).add(m);
        List<JsonObject> out = new ArrayList<>();
        byModel.forEach((model, ms) -> out.add(o("slug", model.get("slug"), "name", model.get("name_en"), "name_en", model.get("name_en"),
                "regions", regionsOf(visible(m -> m.model == model, List.of())), "year_ranges", yearRanges(ms))));
        return list(out);
    }

    JsonObject generations(StubServer.Query q) {
        String make = q.str("make"), model = q.str("model");
        List<String> sel = regionParam(q);
        Set<JsonObject> gens = new LinkedHashSet<>();
        for (Mod m : visible(m -> is(m, make, model, null), sel)) gens.add(m.gen);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject gen : gens) {
            JsonObject g = genShort(gen);
            int start = gen.get("start").getAsInt(), end = gen.get("end").getAsInt();
            List<String> years = new ArrayList<>();
            for (int y = start; y <= end; y++) years.add(String.valueOf(y));
            g.add("regions", j(regionsOf(visible(m -> m.gen == gen, List.of()))));
            g.add("years", j(years));
            g.add("year_ranges", j(List.of(start + "-" + end)));
            out.add(g);
        }
        return list(out);
    }

    JsonObject modifications(StubServer.Query q) {
        String make = q.str("make"), model = q.opt("model"), generation = q.str("generation");
        List<JsonObject> out = new ArrayList<>();
        for (Mod m : visible(m -> is(m, make, model, generation), regionParam(q))) out.add(modJson(m));
        return list(out);
    }

    JsonObject searchByModel(StubServer.Query q) {
        String make = q.str("make"), model = q.opt("model"), generation = q.str("generation"), modification = q.str("modification");
        List<JsonObject> out = new ArrayList<>();
        for (Mod mod : visible(m -> is(m, make, model, generation) && s(m.src, "slug").equals(modification), List.of())) {
            JsonObject m = modJson(mod);
            int holes = Integer.parseInt(mod.bp.substring(0, mod.bp.indexOf('x')));
            double pcd = Double.parseDouble(mod.bp.substring(mod.bp.indexOf('x') + 1));
            m.add("make", base(mod.make));
            m.add("model", base(mod.model));
            m.add("technical", o("wheel_fasteners", o("type", mod.tech[2], "thread_size", mod.tech[3]),
                    "wheel_tightening_torque", mod.tech[4], "stud_holes", holes, "pcd", pcd,
                    "centre_bore", String.valueOf(mod.cb), "bolt_pattern", mod.bp, "rear_axis_stud_holes", holes,
                    "rear_axis_pcd", pcd, "rear_axis_centre_bore", mod.cb, "rear_axis_bolt_pattern", mod.bp));
            m.addProperty("tire_type", s(mod.src, "body").equals("Pickup") ? "Light truck" : "Passenger car");
            List<JsonObject> wheels = new ArrayList<>();
            for (Pair p : mod.pairs) {
                wheels.add(o("is_stock", p.flags.contains("S"), "showing_fp_only", p.rear == null,
                        "is_recommended_for_winter", p.flags.contains("W"), "is_runflat_tires", p.flags.contains("R"),
                        "is_pressed_steel_rims", p.flags.contains("P"), "front", wheelJson(p.front),
                        "rear", wheelJson(p.rear != null ? p.rear : p.front)));
            }
            m.add("wheels", j(wheels));
            out.add(m);
        }
        return list(out);
    }

    private static JsonObject wheelJson(Wheel w) {
        Object pressure = w.kpa == null ? null : o("kPa", w.kpa, "psi", round(w.kpa * 0.145038, 1), "bar", round(w.kpa / 100, 2));
        return o("tire_pressure", pressure, "rim", w.rim, "rim_diameter", w.rd, "rim_width", w.rw, "rim_offset", w.off,
                "tire", w.tire, "tire_sizing_system", w.hf ? "flotation" : "metric", "tire_construction", "R",
                "tire_width", w.hf ? null : w.sw, "tire_aspect_ratio", w.hf ? null : w.ar,
                "tire_diameter", w.hf ? w.od : null, "tire_section_width", w.hf ? w.sw : null,
                "tire_is_82series", false, "load_index", w.li, "speed_index", w.si);
    }

    private static JsonObject modJson(Mod mod) {
        JsonObject s = mod.src;
        String[] e = mod.engine;
        double kw = Double.parseDouble(e[4]);
        return o("slug", s.get("slug"), "name", s.get("name"), "body", s.get("body"), "trim", s.get("trim"), "trim_scoring", null,
                "trim_attributes", List.of(), "trim_body_types", List.of(s(s, "body").toLowerCase()), "trim_levels", s.get("trim_levels"),
                "generation", genShort(mod.gen), "start_year", s.get("start_year"), "end_year", s.get("end_year"),
                "engine", o("fuel", e[0], "capacity", e[1], "type", e[2], "code", e[3],
                        "power", o("kW", kw, "PS", Math.round(kw * 1.35962), "hp", Math.round(kw * 1.34102))),
                "regions", mod.regions);
    }

    private static JsonObject genShort(JsonObject gen) {
        List<JsonObject> bodies = new ArrayList<>();
        for (JsonObject b : objects(gen, "bodies")) bodies.add(o("slug", b.get("slug"), "name", b.get("name"), "image", null));
        return o("slug", gen.get("slug"), "name", gen.get("name"), "platform", gen.get("platform"),
                "start", gen.get("start"), "end", gen.get("end"), "bodies", bodies);
    }

    private static JsonObject base(JsonObject makeOrModel) {
        return o("slug", makeOrModel.get("slug"), "name", makeOrModel.get("name_en"), "name_en", makeOrModel.get("name_en"));
    }

    // ---- search by tyre, by high-flotation tyre and by rim ----

    /** A step list or search of by_tire, by_hf_tire or by_rim: the values chosen in earlier steps narrow the fits. */
    JsonObject search(String family, String step, StubServer.Query q) {
        List<String> sel = regionParam(q);
        List<Predicate<Fit>> f = new ArrayList<>();
        f.add(fit -> sel.isEmpty() || intersects(fit.mod.regions, sel));
        if (!family.equals("by_rim")) f.add(fit -> fit.w.hf == family.equals("by_hf_tire"));
        List<Step> steps = FAMILIES.get(family);
        boolean isSearch = step.startsWith("search");
        int upTo = 0;
        while (upTo < steps.size() && !steps.get(upTo).name.equals(step)) upTo++;
        if (!isSearch && upTo == steps.size()) throw StubServer.notFound();
        for (Step s : steps.subList(0, upTo)) {
            if (s.kind == 'i') {
                Integer v = q.integer(s.param);
                f.add(fit -> v.equals(s.value.apply(fit)));
            } else if (s.kind == 's') {
                String v = q.str(s.param);
                f.add(fit -> v.equals(s.value.apply(fit)));
            } else {
                Double v = s.kind == 'd' ? (Double) q.dbl(s.param) : q.optDbl(s.param);
                if (v != null) f.add(fit -> s.kind == 'c' ? (Double) s.value.apply(fit) <= v + 0.001 : same((Double) s.value.apply(fit), v));
            }
        }
        String mode = family.equals("by_rim") && isSearch ? q.str("mode") : q.opt("mode");
        if (mode != null && !mode.equals("both")) {
            if (!mode.equals("front") && !mode.equals("rear")) throw StubServer.badRequest("mode must be both, front or rear");
            f.add(fit -> fit.front == mode.equals("front"));
        }
        if (step.equals("search/modifications")) {
            String make = q.str("make"), model = q.str("model");
            f.add(fit -> is(fit.mod, make, model, null));
        }
        Map<Comparable<?>, Set<Mod>> byValue = new TreeMap<>();
        Map<JsonObject, List<Mod>> byModel = new LinkedHashMap<>();
        Set<Mod> found = new LinkedHashSet<>();
        for (Fit fit : fits) {
            if (!f.stream().allMatch(p -> p.test(fit))) continue;
            found.add(fit.mod);
            byModel.computeIfAbsent(fit.mod.model, k -> new ArrayList<>()).add(fit.mod);
            if (!isSearch) byValue.computeIfAbsent(steps.get(upTo).value.apply(fit), k -> new LinkedHashSet<>()).add(fit.mod);
        }
        List<JsonObject> out = new ArrayList<>();
        if (step.equals("search/modifications")) {
            for (Mod mod : found) {
                JsonObject m = modJson(mod);
                m.remove("trim_scoring");
                JsonObject model = base(mod.model);
                model.add("make", base(mod.make));
                m.add("model", model);
                out.add(m);
            }
        } else if (isSearch) {
            byModel.forEach((model, ms) -> {
                JsonObject car = base(model);
                car.add("make", base(ms.get(0).make));
                car.add("regions", j(regionsOf(visible(m -> m.model == model, List.of()))));
                car.add("year_ranges", j(yearRanges(ms)));
                out.add(car);
            });
        } else {
            // Distinct values, ascending, each with the number of modifications that have it.
            byValue.forEach((v, ms) -> out.add(o("total", ms.size(), "value", v)));
        }
        return list(out);
    }

    // ---- plus/minus sizing ----

    /**
     * Sizes on rim diameters from the given one to {@code steps} inches away (down when negative): each tyre width
     * within s_max percent, with the aspect ratio nearest the overall diameter, kept when within do_max percent.
     */
    JsonObject upsteps(StubServer.Query q) {
        double rd = q.dbl("rim_diameter"), rw = q.dbl("rim_width"), off = q.dbl("rim_offset");
        double sw = q.dbl("section_width"), ar = q.dbl("aspect_ratio");
        int steps = q.integer("steps"), sMax = q.integer("s_max"), doMax = q.integer("do_max");
        if (rd < 10 || rd > 30 || rw < 3 || rw > 15 || sw < 100 || sw > 400 || ar < 20 || ar > 95) {
            throw StubServer.badRequest("wheel size out of range");
        }
        if (Math.abs(steps) > 4 || sMax < 0 || doMax < 0) throw StubServer.badRequest("steps, s_max or do_max out of range");
        double od0 = 2 * sw * ar / 100 + rd * 25.4;
        List<JsonObject> out = new ArrayList<>();
        for (int k = Math.min(0, steps); k <= Math.max(0, steps); k++) {
            double d = rd + k;
            for (int w = 135; w <= 355; w += 10) {
                double sRel = (w - sw) / sw * 100;
                if (Math.abs(sRel) > sMax + 1e-9) continue;
                int a = 25;
                for (int c = 30; c <= 85; c += 5) if (Math.abs(2.0 * w * c / 100 + d * 25.4 - od0) < Math.abs(2.0 * w * a / 100 + d * 25.4 - od0)) a = c;
                double od = 2.0 * w * a / 100 + d * 25.4, doRel = (od - od0) / od0 * 100;
                if (Math.abs(doRel) > doMax + 1e-9) continue;
                boolean oe = k == 0 && same(w, sw) && same(a, ar);
                double width = oe ? rw : rw + Math.round((w - sw) / 25.4 * 2) / 2.0;
                int offset = (int) Math.round(off);
                out.add(o("tire", o("designation", w + "/" + a + "R" + num(d), "section_width", w, "aspect_ratio", a,
                                "weight", round(Math.PI * od / 1000 * w / 1000 * 21, 1)),
                        "rim", o("designation", num(width) + "Jx" + num(d) + " ET" + offset, "diameter", d, "width", width,
                                "offset", offset, "backspacing", Math.round((width + 1) * 25.4 / 2 + offset), "weight", round(d * width * 0.085, 1)),
                        "is_oe", oe, "difference", o("s_relative", round(sRel, 2), "s_absolute", round(w - sw, 1),
                                "do_relative", round(doRel, 2), "do_absolute", round(od - od0, 1))));
            }
        }
        return o("data", out);
    }

    // ---- helpers ----

    private List<String> regionParam(StubServer.Query q) {
        List<String> sel = q.all("region");
        for (String r : sel) if (!regions.containsKey(r)) throw StubServer.badRequest("unknown region: " + r);
        return sel;
    }

    private static boolean is(Mod m, String make, String model, String generation) {
        return s(m.make, "slug").equals(make) && (model == null || s(m.model, "slug").equals(model))
                && (generation == null || s(m.gen, "slug").equals(generation));
    }

    /** Modifications that pass the test and are sold in one of the regions (all when none given). */
    private List<Mod> visible(Predicate<Mod> test, List<String> sel) {
        List<Mod> out = new ArrayList<>();
        for (Mod m : mods) if (test.test(m) && (sel.isEmpty() || intersects(m.regions, sel))) out.add(m);
        return out;
    }

    private static boolean intersects(Set<String> a, List<String> b) {
        for (String s : b) if (a.contains(s)) return true;
        return false;
    }

    private static Set<String> regionsOf(Collection<Mod> ms) {
        Set<String> out = new LinkedHashSet<>();
        for (Mod m : ms) out.addAll(m.regions);
        return out;
    }

    private static Set<String> yearRanges(Collection<Mod> ms) {
        Set<String> out = new LinkedHashSet<>();
        for (Mod m : ms) out.add(m.gen.get("start").getAsInt() + "-" + m.gen.get("end").getAsInt());
        return out;
    }

    static boolean same(double a, double b) {
        return Math.abs(a - b) < 0.001;
    }

    static double round(double v, int places) {
        double p = Math.pow(10, places);
        return Math.round(v * p) / p;
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String s(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonArray arr) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr) out.add(e.getAsString());
        return out;
    }

    /** {"data": [...], "meta": {"count": n}}, the v2 API's list shape. */
    static JsonObject list(List<JsonObject> items) {
        return o("data", items, "meta", o("count", items.size()));
    }

    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) obj.add((String) kv[i], j(kv[i + 1]));
        return obj;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        JsonArray arr = new JsonArray();
        for (Object e : (Collection<?>) v) arr.add(j(e));
        return arr;
    }
}
