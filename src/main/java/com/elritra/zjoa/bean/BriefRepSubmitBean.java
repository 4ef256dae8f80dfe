/*
 * Holds a report's questions and three lists of labelled figures, and can be written to and read
 * back from a Parcel. Each list is written with writeTypedList and read with createTypedArrayList
 * using its element class's CREATOR, so the four lists must be read in exactly the order they are
 * written.
 */
package com.elritra.zjoa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of briefreport/submit: the questions of a report and the user's figures for its three
 * tabs (performance, behaviour, new items). Parcelable, since AddDailyFragment keeps it in its
 * arguments.
 */
public class BriefRepSubmitBean implements Parcelable {
    private List<QuestionBean> question;
    private List<PerformanceBean> performance;
    private List<BehaviorBean> behavior;
    private List<IncreaseBean> increase;

    /**
     * Reads in the order writeToParcel writes, question, performance, behavior, increase; swapping
     * two lines would fill lists from the wrong data.
     */
    protected BriefRepSubmitBean(Parcel in) {
        // A list written as null comes back null, and an empty one as an empty list.
        question = in.createTypedArrayList(QuestionBean.CREATOR);
        performance = in.createTypedArrayList(PerformanceBean.CREATOR);
        behavior = in.createTypedArrayList(BehaviorBean.CREATOR);
        increase = in.createTypedArrayList(IncreaseBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(question);
        dest.writeTypedList(performance);
        dest.writeTypedList(behavior);
        dest.writeTypedList(increase);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are held.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<BriefRepSubmitBean> CREATOR = new Creator<BriefRepSubmitBean>() {
        @Override
        public BriefRepSubmitBean createFromParcel(Parcel in) {
            return new BriefRepSubmitBean(in);
        }

        @Override
        public BriefRepSubmitBean[] newArray(int size) {
            // newArray lets Parcel build typed arrays of this class.
            return new BriefRepSubmitBean[size];
        }
    };

    /**
     * The getters return the stored lists themselves, so a caller's changes alter this object.
     */
    public List<QuestionBean> getQuestion() {
        return question;
    }

    public List<PerformanceBean> getPerformance() {
        return performance;
    }

    public List<BehaviorBean> getBehavior() {
        return behavior;
    }

    public List<IncreaseBean> getIncrease() {
        return increase;
    }

    public static class QuestionBean implements Parcelable {
        private int id;
        private String title;

        protected QuestionBean(Parcel in) {
            // Reads id then title, the order writeToParcel writes them.
            id = in.readInt();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
            @Override
            public QuestionBean createFromParcel(Parcel in) {
                return new QuestionBean(in);
            }

            @Override
            public QuestionBean[] newArray(int size) {
                return new QuestionBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One figure of a tab: its label and its value. The three tab item classes below share it.
     */
    public static class FigureBean implements Parcelable {
        private String name;
        /**
         * number is text, as sent, not parsed.
         */
        private String number;

        /**
         * Shared read of name then number, matching writeToParcel; the subclasses add no fields,
         * so they reuse both.
         */
        protected FigureBean(Parcel in) {
            name = in.readString();
            number = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(number);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * FigureBean has no CREATOR, so lists are always read through a subclass's; this one makes
     * PerformanceBean objects.
     */
    public static class PerformanceBean extends FigureBean {
        protected PerformanceBean(Parcel in) {
            super(in);
        }

        /**
         * createTypedArrayList calls this for each element of the performance list.
         */
        public static final Creator<PerformanceBean> CREATOR = new Creator<PerformanceBean>() {
            @Override
            public PerformanceBean createFromParcel(Parcel in) {
                return new PerformanceBean(in);
            }

            @Override
            public PerformanceBean[] newArray(int size) {
                return new PerformanceBean[size];
            }
        };
    }

    /**
     * Same as PerformanceBean, for the behaviour tab list.
     */
    public static class BehaviorBean extends FigureBean {
        protected BehaviorBean(Parcel in) {
            super(in);
        }

        public static final Creator<BehaviorBean> CREATOR = new Creator<BehaviorBean>() {
            @Override
            public BehaviorBean createFromParcel(Parcel in) {
                return new BehaviorBean(in);
            }

            @Override
            public BehaviorBean[] newArray(int size) {
                return new BehaviorBean[size];
            }
        };
    }

    /**
     * Same again, for the new-items tab list.
     */
    public static class IncreaseBean extends FigureBean {
        protected IncreaseBean(Parcel in) {
            super(in);
        }

        public static final Creator<IncreaseBean> CREATOR = new Creator<IncreaseBean>() {
            @Override
            public IncreaseBean createFromParcel(Parcel in) {
                return new IncreaseBean(in);
            }

            @Override
            public IncreaseBean[] newArray(int size) {
                return new IncreaseBean[size];
            }
        };
    }
}
