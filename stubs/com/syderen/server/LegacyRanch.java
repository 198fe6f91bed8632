package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the legacy "my ranch" (cb*
// paths). The herdsman's animals (cbLivestock) and their husbandry events (fattening,
// separation, mating, pregnancy, vaccination, quarantine, treatment, calving, abortion,
// conversion, weaning), the ranch's type, coat-colour, vaccine and dictionary tables, and the
// transfer of an animal to another herdsman.
//
// The list and record keys are the field names of the beans the screens parse. For the event
// families not named in KNOWN_LIST/KNOWN_ONE, the record is given under both spellings the app's
// beans use (CbLivestockXVo and cbLivestockXVo).

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.syderen.server.StandInServer.Envelope.LEGACY;
import static com.syderen.server.Store.s;

final class LegacyRanch {

    static final Crud.Kind ANIMALS = Crud.kind("cbLivestock", "id", true);

    /** Event families whose list bean reads the capitalised field names only. */
    private static final Set<String> KNOWN_LIST = new HashSet<>(Arrays.asList("Fatten", "ConversionRecord"));
    /** Event families whose record bean reads the capitalised key only. */
    private static final Set<String> KNOWN_ONE = new HashSet<>(Arrays.asList(
            "Fatten", "Mating", "Pregnant", "Quarantine", "Treat", "Calving", "Abortion", "Weaning"));

    private LegacyRanch() {
    }

    static void register(StandInServer server) {
        // --- animals ---
        server.on("cbLivestock/add", LEGACY, r -> {
            requireTag(r);
            Crud.addTo(r, ANIMALS);
            return new StandInServer.Reply(null, "添加成功");
        });
        server.on("cbLivestock/update", LEGACY, r -> {
            Crud.editOf(r, ANIMALS, r.str("id"));
            return new StandInServer.Reply(null, "修改成功");
        });
        server.on("cbLivestock/queryPage", LEGACY, r -> {
            // Each row carries its vaccination plan lists (due soon, due, overdue, not given),
            // which the list rows read: empty here, the stand-in keeps no plans.
            for (JsonObject a : Crud.select(r, ANIMALS)) {
                for (String k : new String[]{"vaccineList1", "vaccineList2", "vaccineList3", "vaccineList4"}) {
                    if (!a.has(k)) {
                        a.add(k, new com.google.gson.JsonArray());
                    }
                }
            }
            return Crud.listOf(r, ANIMALS, namedPage("cbLivestockVoListPage", LegacyRanch::animal));
        });
        // Pen in/out under a loan: the herdsman's corral records, and the animals one record
        // took out of the pen (status 2) or put back (4), kept as loanCorral rows
        // {corralId, livestockId, status}.
        server.on("cbLivestockLoanCorral/queryPage", LEGACY,
                r -> Crud.listOf(r, Crud.kind("cbLivestockLoanCorral", "id", true), Crud.legacyPage("CbLivestockLoanCorralList")));
        server.on("cbLivestockLoanCorral/queryPage2Herdsman", LEGACY, r -> {
            String uid = s(Accounts.user(r), "userId");
            Set<String> ids = new HashSet<>();
            for (JsonObject x : r.store().where("loanCorral", x -> String.valueOf(r.str("corralId")).equals(s(x, "corralId"))
                    && String.valueOf(r.str("status")).equals(s(x, "status")))) {
                ids.add(s(x, "livestockId"));
            }
            List<JsonObject> animals = r.store().where(ANIMALS.table, a -> uid.equals(s(a, Crud.OWNER)) && ids.contains(s(a, "id")));
            animals.replaceAll(a -> animal(r, a));
            int p = r.num("p", 1);
            int size = r.num("r", 10);
            return Crud.legacyPage("cbLivestockVoListPage").wrap(r, animals, Store.page(animals, p, size), p, size);
        });
        server.on("cbLivestock/queryInfo", LEGACY, r -> {
            // The animal's archive: its registration and each husbandry record, newest first, as
            // the archive's rows (type code, project name, time, description, operator).
            JsonObject a = Crud.find(r, ANIMALS, r.str("livestockId"));
            String id = s(a, "id");
            List<JsonObject> rows = new java.util.ArrayList<>();
            rows.add(archiveRow(a, "1", "建档"));
            List<String> families = families();
            for (int i = 0; i < families.size(); i++) {
                for (JsonObject e : r.store().where(table(families.get(i)), x -> id.equals(s(x, "livestockId")))) {
                    rows.add(archiveRow(e, ARCHIVE_TYPES[i], ARCHIVE_NAMES[i]));
                }
            }
            rows.sort(java.util.Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "creatorTime"))).reversed());
            int p = r.num("p", 1);
            int size = r.num("r", 10);
            return Crud.legacyPage("CbLivestockListPage").wrap(r, rows, Store.page(rows, p, size), p, size);
        });
        server.on("cbLivestock/queryByID/", LEGACY, r -> {
            JsonObject a = animal(r, Crud.find(r, ANIMALS, r.path.substring("cbLivestock/queryByID/".length())));
            JsonObject o = new JsonObject();
            // MyRanchAddQuerBean names it CbLivestockVo; the beans written later cbLivestockVo.
            o.add("CbLivestockVo", a);
            o.add("cbLivestockVo", a);
            return o;
        });
        server.on("cbLivestock/delete/", LEGACY, r -> {
            String id = r.path.substring("cbLivestock/delete/".length());
            JsonObject a = Crud.find(r, ANIMALS, id);
            r.store().table(ANIMALS.table).remove(a);
            for (String family : families()) {
                r.store().table(table(family)).removeIf(e -> id.equals(s(e, "livestockId")));
            }
            return new StandInServer.Reply(null, "删除成功");
        });
        // Transfer: a code goes to the receiver's phone (account), the owner types it back
        // (validateCode), then the animal moves to the receiver.
        server.on("nxmFUser/sendMsgForCommon", LEGACY, r -> {
            Accounts.user(r);
            String account = r.str("account");
            if (r.store().first("user", "phonenumber", account) == null) {
                throw new StandInServer.Fail(400, "接收人未注册");
            }
            r.store().newSmsCode(account);
            return new StandInServer.Reply(null, "验证码已发送");
        });
        server.on("nxmFUser/validateCode", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            String account = r.str("account");
            if (!r.store().useSmsCode(account, r.str("code"))) {
                throw new StandInServer.Fail(400, "验证码错误");
            }
            JsonObject v = new JsonObject();
            v.addProperty("userId", s(u, "userId"));
            v.addProperty("account", account);
            r.store().insert("validatedAccount", v, "id");
            return new StandInServer.Reply(null, "验证成功");
        });
        server.on("cbLivestockHerdsman/transferLivestock", LEGACY, r -> {
            JsonObject u = Accounts.user(r);
            String uid = s(u, "userId");
            String account = r.str("account");
            JsonObject a = Crud.find(r, ANIMALS, r.str("livestockId"));
            JsonObject to = r.store().first("user", "phonenumber", account);
            boolean validated = r.store().table("validatedAccount").removeIf(v -> uid.equals(s(v, "userId")) && String.valueOf(account).equals(s(v, "account")));
            if (to == null || !validated) {
                throw new StandInServer.Fail(400, "请先验证接收人");
            }
            a.addProperty(Crud.OWNER, s(to, "userId"));
            return new StandInServer.Reply(null, "转移成功");
        });

        // --- husbandry events ---
        for (String family : families()) {
            registerEvents(server, family);
        }

        // --- the ranch's reference tables ---
        server.on("cbBaseType/queryTypeByCondition", LEGACY, r -> {
            JsonObject o = new JsonObject();
            // Without a parentId the top level (the categories) answers.
            o.add("cbBaseTypeList", Store.array(r.store().where("cbBaseType",
                    x -> Crud.matches(r, x) && (r.has("parentId") || "0".equals(s(x, "parentId"))))));
            return o;
        });
        server.on("cbBaseType/queryStatisticsByType", LEGACY, r -> {
            // One group per kind (1 cattle, 2 sheep): first the kind and its total, then each
            // category (a top-level type) with the herdsman's count of it.
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            List<JsonObject> mine = Crud.select(r, ANIMALS);
            for (String[] kind : new String[][]{{"1", "牛"}, {"2", "羊"}}) {
                com.google.gson.JsonArray group = new com.google.gson.JsonArray();
                JsonObject head = new JsonObject();
                head.addProperty("name", kind[1]);
                group.add(head);
                long total = 0;
                for (JsonObject t : r.store().where("cbBaseType", x -> "0".equals(s(x, "parentId")) && kind[0].equals(s(x, "type")))) {
                    long n = mine.stream().filter(x -> s(t, "id").equals(s(x, "rootTypeId"))).count();
                    JsonObject c = new JsonObject();
                    c.addProperty("name", s(t, "name"));
                    c.addProperty("counts", n);
                    group.add(c);
                    total += n;
                }
                head.addProperty("counts", total);
                a.add(group);
            }
            JsonObject o = new JsonObject();
            o.add("cbBaseTypeList", a);
            return o;
        });
        server.on("cbBaseHaircolor/queryAll", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("cbLivestockHaircolorList", Store.array(r.store().table("cbBaseHaircolor")));
            return o;
        });
        server.on("cbBaseVaccine/queryAll", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("cbBaseVaccineList", Store.array(r.store().table("cbBaseVaccine")));
            return o;
        });
        server.on("cbBaseVaccine/queryByID/", LEGACY, r -> {
            JsonObject v = Crud.find(r, Crud.kind("cbBaseVaccine", "id", false), r.path.substring("cbBaseVaccine/queryByID/".length()));
            JsonObject o = new JsonObject();
            o.add("cbBaseVaccineVo", v);
            return o;
        });
        server.on("cbBaseVaccine/queryBycondtion/", LEGACY, r -> {
            // The vaccines not yet given, named by their ids ("3,7"), as MyRanch05YMNewList reads them.
            List<String> ids = Arrays.asList(r.path.substring("cbBaseVaccine/queryBycondtion/".length()).split(","));
            JsonObject o = new JsonObject();
            o.add("cbBaseVaccineVoList", Store.array(r.store().where("cbBaseVaccine", x -> ids.contains(s(x, "id")))));
            return o;
        });
        server.on("cbBaseDict/queryAll", LEGACY, r -> {
            JsonObject o = new JsonObject();
            o.add("cbBaseDictList", Store.array(r.store().where("cbBaseDict", x -> Crud.matches(r, x))));
            return o;
        });
    }

    static List<String> families() {
        return Arrays.asList("Fatten", "Separate", "Mating", "Pregnant", "Vaccine", "Quarantine", "Treat",
                "Calving", "Abortion", "ConversionRecord", "Weaning");
    }

    /** The archive's type code and project name of each family, in the order of families(). */
    private static final String[] ARCHIVE_TYPES = {"7", "2", "3", "4", "8", "9", "10", "5", "6", "12", "11"};
    private static final String[] ARCHIVE_NAMES = {"称重", "分舍", "配种", "怀孕", "免疫", "检疫", "治病", "产犊", "流产", "转品种", "断奶"};

    private static JsonObject archiveRow(JsonObject record, String type, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s(record, "id"));
        row.addProperty("type", type);
        row.addProperty("pName", name);
        row.addProperty("creatorTime", s(record, "creatorTime") != null ? s(record, "creatorTime") : s(record, "createTime"));
        row.addProperty("description", s(record, "description") != null ? s(record, "description") : s(record, "remark"));
        row.addProperty("creatorName", s(record, "creatorName"));
        return row;
    }

    static String table(String family) {
        return "cbLivestock" + family;
    }

    private static void registerEvents(StandInServer server, String family) {
        String base = "cbLivestock" + family + "/";
        Crud.Kind kind = Crud.kind(table(family), "id", true);
        server.on(base + "add", LEGACY, r -> {
            JsonObject animal = Crud.find(r, ANIMALS, r.str("livestockId"));
            JsonObject u = Accounts.user(r);
            JsonObject e = Crud.addTo(r, kind);
            e.addProperty("livestockId", animal.get("id").getAsLong());
            e.addProperty("eartag", s(animal, "eartag"));
            e.addProperty("creatorId", Long.parseLong(s(u, "userId")));
            e.addProperty("creatorName", s(u, "nickName"));
            e.addProperty("creatorTime", Store.now());
            if ("ConversionRecord".equals(family)) {
                // 转品种: the animal takes the category and sex it is changed to.
                animal.add("rootTypeId", e.get("rootTypeId"));
                animal.add("sex", e.get("sex"));
            }
            return new StandInServer.Reply(null, "添加成功");
        });
        server.on(base + "update", LEGACY, r -> {
            Crud.editOf(r, kind, r.str("id"));
            return new StandInServer.Reply(null, "修改成功");
        });
        Crud.delete(server, base + "delete/", kind);
        String listKey = "cbLivestock" + family + "ListPage";
        server.on(base + "queryPage", LEGACY, r -> {
            JsonObject o = (JsonObject) Crud.listOf(r, kind, namedPage(listKey, LegacyRanch::named));
            if (KNOWN_LIST.contains(family)) {
                o.add("C" + listKey.substring(1), o.remove(listKey));
            } else {
                o.add("C" + listKey.substring(1), o.get(listKey));
            }
            return o;
        });
        String oneKey = "cbLivestock" + family + "Vo";
        server.on(base + "queryByID/", LEGACY, r -> {
            JsonObject e = named(r, Crud.find(r, kind, r.path.substring((base + "queryByID/").length())));
            JsonObject o = new JsonObject();
            o.add("C" + oneKey.substring(1), e);
            if (!KNOWN_ONE.contains(family)) {
                o.add(oneKey, e);
            }
            return o;
        });
    }

    /** A copy of the animal (or of a record of it, a breed change's) with the names of its category, breed (cbBaseType) and coat colour (cbBaseHaircolor), as the screens show them. */
    private static JsonObject named(StandInServer.Req r, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("rootTypeName", s(r.store().first("cbBaseType", "id", s(a, "rootTypeId")), "name"));
        o.addProperty("typeName", s(r.store().first("cbBaseType", "id", s(a, "typeId")), "name"));
        o.addProperty("hairColorName", s(r.store().first("cbBaseHaircolor", "id", s(a, "hairColorId")), "name"));
        return o;
    }

    /** The animal named, with its pen (houseName): the name its last separation gave; and its age in days (monthDays) from its birthday. */
    private static JsonObject animal(StandInServer.Req r, JsonObject a) {
        JsonObject o = named(r, a);
        List<JsonObject> pens = r.store().where(table("Separate"), x -> s(a, "id").equals(s(x, "livestockId")));
        o.addProperty("houseName", pens.isEmpty() ? null : s(pens.get(pens.size() - 1), "name"));
        String born = s(a, "birthday");
        o.addProperty("monthDays", born == null || born.isEmpty() ? null
                : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(born.substring(0, 10)), java.time.LocalDate.now()));
        return o;
    }

    /** The legacy page under the key, each row as name answers it. */
    private static Crud.Shape namedPage(String key, java.util.function.BiFunction<StandInServer.Req, JsonObject, JsonObject> name) {
        Crud.Shape page = Crud.legacyPage(key);
        return (r, all, rows, n, size) -> {
            rows.replaceAll(a -> name.apply(r, a));
            return page.wrap(r, all, rows, n, size);
        };
    }

    private static void requireTag(StandInServer.Req r) {
        String tag = r.str("eartag");
        if (tag == null || tag.isEmpty()) {
            throw new StandInServer.Fail(400, "请输入耳标号");
        }
        String uid = s(Accounts.user(r), "userId");
        if (!r.store().where(ANIMALS.table, o -> uid.equals(s(o, Crud.OWNER)) && tag.equals(s(o, "eartag"))).isEmpty()) {
            throw new StandInServer.Fail(400, "耳标号已存在");
        }
    }
}
