/*
 * Holds one subject record as Gson parses it from JSON. With Gson's default naming, each field is
 * filled from the JSON key of the same name. A key that is missing or spelled differently leaves
 * the field at its default: null for strings, objects and lists, 0 for numbers. The nested static
 * classes model the sub-objects: collection counters, image links, a rating with per-score vote
 * counts, blog and topic entries that share one user shape, character and staff entries that share
 * one shape, and episodes. Gson writes the private fields directly by reflection, so it does not
 * need the getters and setters. Those accessors only store and return references, with no copying
 * or checks.
 */
package com.ixviro.bgm.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each top-level list can be null when its key is absent and empty when the JSON array is empty,
 * so code reading them has to allow for both before iterating or indexing.
 */
class SubjectApi {

    /**
     * Kept as raw text because Gson does no date parsing here; whatever string arrives, in
     * whatever format, is stored unchanged.
     */
    private String air_date;
    /**
     * An int that stays 0 when the key is missing, so a missing weekday cannot be told apart from
     * an explicit 0.
     */
    private int air_weekday;
    private CollectionBean collection;
    private int eps_count;
    /**
     * Declared as String. Gson's string adapter also accepts a JSON number, so an id sent as 12 is
     * stored as "12" and later comparisons work on text.
     */
    private String id;
    private ImagesBean images;
    private String name;
    private String name_cn;
    /**
     * A fractional or out-of-range number under this key makes Gson throw instead of truncating,
     * because the field is an int.
     */
    private int rank;
    private RatingBean rating;
    private String summary;
    /**
     * The numeric code is stored as received; nothing in this class maps it to a named category.
     */
    private int type;
    private String url;
    private List<BlogBean> blog;
    /**
     * The crt and staff lists use the same element type, so a key that one kind of entry lacks
     * simply stays null or 0 in that entry.
     */
    private List<CrtBean> crt;
    private List<EpsBean> eps;
    private List<CrtBean> staff;
    private List<TopicBean> topic;

    public String getAir_date() {
        return air_date;
    }

    public int getAir_weekday() {
        return air_weekday;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * object's list as well.
     */
    public List<BlogBean> getBlog() {
        return blog;
    }

    public CollectionBean getCollection() {
        return collection;
    }

    public List<CrtBean> getCrt() {
        return crt;
    }

    public List<EpsBean> getEps() {
        return eps;
    }

    public int getEps_count() {
        return eps_count;
    }

    public String getId() {
        return id;
    }

    public ImagesBean getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public int getRank() {
        return rank;
    }

    public RatingBean getRating() {
        return rating;
    }

    public List<CrtBean> getStaff() {
        return staff;
    }

    public String getSummary() {
        return summary;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Like every setter here, this assigns the argument as given: null is accepted and no format
     * is checked.
     */
    public void setAir_date(String air_date) {
        this.air_date = air_date;
    }

    public void setAir_weekday(int air_weekday) {
        this.air_weekday = air_weekday;
    }

    public void setBlog(List<BlogBean> blog) {
        this.blog = blog;
    }

    public void setCollection(CollectionBean collection) {
        this.collection = collection;
    }

    public void setCrt(List<CrtBean> crt) {
        this.crt = crt;
    }

    public void setEps(List<EpsBean> eps) {
        this.eps = eps;
    }

    public void setEps_count(int eps_count) {
        this.eps_count = eps_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRating(RatingBean rating) {
        this.rating = rating;
    }

    public void setStaff(List<CrtBean> staff) {
        this.staff = staff;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Five independent counters, each 0 when its key is absent. No total is stored, so any sum has
     * to be computed from these fields.
     */
    public static class CollectionBean {

        private int collect;
        private int doing;
        private int dropped;
        private int on_hold;
        private int wish;

        public int getCollect() {
            return collect;
        }

        public int getDoing() {
            return doing;
        }

        public int getDropped() {
            return dropped;
        }

        public int getOn_hold() {
            return on_hold;
        }

        public int getWish() {
            return wish;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setDoing(int doing) {
            this.doing = doing;
        }

        public void setDropped(int dropped) {
            this.dropped = dropped;
        }

        public void setOn_hold(int on_hold) {
            this.on_hold = on_hold;
        }

        public void setWish(int wish) {
            this.wish = wish;
        }
    }

    /**
     * Up to five image links of different sizes, each possibly null on its own. The same type is
     * reused for the subject, for character entries and for actors, so a change here affects all
     * three.
     */
    public static class ImagesBean {

        private String common;
        private String grid;
        private String large;
        private String medium;
        private String small;

        public String getCommon() {
            return common;
        }

        public String getGrid() {
            return grid;
        }

        public String getLarge() {
            return large;
        }

        public String getMedium() {
            return medium;
        }

        public String getSmall() {
            return small;
        }

        public void setCommon(String common) {
            this.common = common;
        }

        public void setGrid(String grid) {
            this.grid = grid;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public void setSmall(String small) {
            this.small = small;
        }
    }

    /**
     * Score, total and per-score counts are each stored as received. Nothing checks that total
     * equals the sum of the count fields; for example, counts of 3 under "8" and 5 under "9" would
     * be expected to sum to a total of 8, but a different total is kept as is.
     */
    public static class RatingBean {

        private CountBean count;
        private double score;
        private int total;

        public CountBean getCount() {
            return count;
        }

        public double getScore() {
            return score;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Vote counts keyed by the score "1" to "10".
         */
        public static class CountBean {

            /**
             * A Java field name cannot start with a digit, so each field carries SerializedName to
             * bind it to its numeric JSON key. The declaration order 1, 10, 2 and so on has no
             * effect on Gson's matching.
             */
            @SerializedName("1")
            private int one;
            @SerializedName("10")
            private int ten;
            @SerializedName("2")
            private int two;
            @SerializedName("3")
            private int three;
            @SerializedName("4")
            private int four;
            @SerializedName("5")
            private int five;
            @SerializedName("6")
            private int six;
            @SerializedName("7")
            private int seven;
            @SerializedName("8")
            private int eight;
            @SerializedName("9")
            private int nine;

            /**
             * Each accessor's digit matches the SerializedName key of the field it reads. For
             * example, get_$10 returns the count from key "10", although that field is declared
             * second.
             */
            public int get_$1() {
                return one;
            }

            public int get_$10() {
                return ten;
            }

            public int get_$2() {
                return two;
            }

            public int get_$3() {
                return three;
            }

            public int get_$4() {
                return four;
            }

            public int get_$5() {
                return five;
            }

            public int get_$6() {
                return six;
            }

            public int get_$7() {
                return seven;
            }

            public int get_$8() {
                return eight;
            }

            public int get_$9() {
                return nine;
            }

            public void set_$1(int one) {
                this.one = one;
            }

            public void set_$10(int ten) {
                this.ten = ten;
            }

            public void set_$2(int two) {
                this.two = two;
            }

            public void set_$3(int three) {
                this.three = three;
            }

            public void set_$4(int four) {
                this.four = four;
            }

            public void set_$5(int five) {
                this.five = five;
            }

            public void set_$6(int six) {
                this.six = six;
            }

            public void set_$7(int seven) {
                this.seven = seven;
            }

            public void set_$8(int eight) {
                this.eight = eight;
            }

            public void set_$9(int nine) {
                this.nine = nine;
            }
        }
    }

    /**
     * A blog entry keeps its date twice: dateline as text and timestamp as a number. Nothing here
     * keeps the two consistent.
     */
    public static class BlogBean {

        private String dateline;
        private String id;
        private String image;
        private int replies;
        private String summary;
        /**
         * Held in a 32-bit int, so a JSON value above 2147483647 makes parsing throw instead of
         * wrapping.
         */
        private int timestamp;
        private String title;
        private String url;
        private UserBean user;

        public String getDateline() {
            return dateline;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getReplies() {
            return replies;
        }

        public String getSummary() {
            return summary;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public UserBean getUser() {
            return user;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    /**
     * Declared static at this level so that both BlogBean and TopicBean can point to it and Gson
     * can create it without an enclosing SubjectApi.
     */
    public static class UserBean {

        private AvatarBean avatar;
        private String id;
        private String nickname;
        /**
         * Typed as Object, so Gson's object adapter chooses the runtime type from the JSON token.
         * A string becomes String, a number becomes Double (5 arrives as 5.0), an object becomes a
         * map, an array becomes a List, and null stays null. Readers must therefore check the type
         * before casting.
         */
        private Object sign;
        private String url;
        private String username;

        public AvatarBean getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public Object getSign() {
            return sign;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(AvatarBean avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Has three sizes with the same names as part of ImagesBean, but it is a separate type, so
         * one cannot be passed where the other is expected.
         */
        public static class AvatarBean {

            private String large;
            private String medium;
            private String small;

            public String getLarge() {
                return large;
            }

            public String getMedium() {
                return medium;
            }

            public String getSmall() {
                return small;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public void setSmall(String small) {
                this.small = small;
            }
        }
    }

    /**
     * Shared by the crt and staff lists. Fields that apply to only one kind of entry, such as
     * role_name, actors or jobs, stay null when the JSON omits them.
     */
    public static class CrtBean {

        private int collects;
        private int comment;
        private String id;
        /**
         * Reuses the subject's ImagesBean, so the same null-per-size rule applies to character
         * pictures.
         */
        private ImagesBean images;
        private InfoBean info;
        private String name;
        private String name_cn;
        private String role_name;
        private String url;
        /**
         * Each actor is its own nested ActorsBean. The list is null, not empty, when the key is
         * missing.
         */
        private List<ActorsBean> actors;
        /**
         * Job titles are kept as plain strings in JSON order; duplicates are not removed.
         */
        private List<String> jobs;

        public List<ActorsBean> getActors() {
            return actors;
        }

        public int getCollects() {
            return collects;
        }

        public int getComment() {
            return comment;
        }

        public String getId() {
            return id;
        }

        public ImagesBean getImages() {
            return images;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<String> getJobs() {
            return jobs;
        }

        public String getName() {
            return name;
        }

        public String getName_cn() {
            return name_cn;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getUrl() {
            return url;
        }

        public void setActors(List<ActorsBean> actors) {
            this.actors = actors;
        }

        public void setCollects(int collects) {
            this.collects = collects;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(ImagesBean images) {
            this.images = images;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setJobs(List<String> jobs) {
            this.jobs = jobs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Holds only identity, link and pictures for an actor. Its images field also uses the
         * shared ImagesBean type.
         */
        public static class ActorsBean {

            private String id;
            private ImagesBean images;
            private String name;
            private String url;

            public String getId() {
                return id;
            }

            public ImagesBean getImages() {
                return images;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImages(ImagesBean images) {
                this.images = images;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Declared at the outer level, not inside CrtBean, but reached only through CrtBean.info in
     * this class.
     */
    public static class InfoBean {

        /**
         * Expected as a JSON object. If the key holds a string or an array instead, Gson throws
         * because it cannot read that token into this type.
         */
        private AliasBean alias;
        /**
         * Stored as free text; it is not parsed into a date, so partial or unusual forms are kept
         * as sent.
         */
        private String birth;
        private String gender;
        private String name_cn;

        public AliasBean getAlias() {
            return alias;
        }

        public String getBirth() {
            return birth;
        }

        public String getGender() {
            return gender;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setAlias(AliasBean alias) {
            this.alias = alias;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }

        public static class AliasBean {

            private String kana;
            private String romaji;

            public String getKana() {
                return kana;
            }

            public String getRomaji() {
                return romaji;
            }

            public void setKana(String kana) {
                this.kana = kana;
            }

            public void setRomaji(String romaji) {
                this.romaji = romaji;
            }
        }
    }

    /**
     * Numeric fields stay 0 and text fields stay null for any key an episode entry leaves out.
     */
    public static class EpsBean {

        private String airdate;
        private int comment;
        private String desc;
        /**
         * Kept as text rather than a number of seconds, so any arithmetic on it needs parsing
         * first.
         */
        private String duration;
        private String id;
        private String name;
        private String name_cn;
        /**
         * An int, so a fractional value such as 1.5 in the JSON makes parsing throw instead of
         * being rounded.
         */
        private int sort;
        /**
         * Stored as received; no set of allowed values is enforced here.
         */
        private String status;
        private int type;
        private String url;

        public String getAirdate() {
            return airdate;
        }

        public int getComment() {
            return comment;
        }

        public String getDesc() {
            return desc;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getName_cn() {
            return name_cn;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setAirdate(String airdate) {
            this.airdate = airdate;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Its own id is a String, while main_id, lastpost and timestamp are ints. A main_id given as a
     * quoted string may not parse into the int, while a numeric id is accepted as text.
     */
    public static class TopicBean {

        private String id;
        private int lastpost;
        private int main_id;
        private int replies;
        /**
         * Same 32-bit limit as the blog timestamp: a value above 2147483647 makes parsing throw.
         */
        private int timestamp;
        private String title;
        private String url;
        /**
         * Uses the same UserBean as blog entries, so the same rules apply to its sign field.
         */
        private UserBean user;

        public String getId() {
            return id;
        }

        public int getLastpost() {
            return lastpost;
        }

        public int getMain_id() {
            return main_id;
        }

        public int getReplies() {
            return replies;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public UserBean getUser() {
            return user;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastpost(int lastpost) {
            this.lastpost = lastpost;
        }

        public void setMain_id(int main_id) {
            this.main_id = main_id;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Stores the given reference. If one UserBean instance is passed to several entries, a
         * later change to it shows in all of them.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
