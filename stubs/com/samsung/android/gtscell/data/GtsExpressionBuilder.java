// Stand-in: GTS-cell SDK builder of the text an item shows (title and subtitle).
package com.samsung.android.gtscell.data;

public class GtsExpressionBuilder {
    private String title;
    private String subTitle;

    public GtsExpressionBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public GtsExpressionBuilder setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public Object build() {
        return new Expression(title, subTitle);
    }

    public static final class Expression {
        public final String title;
        public final String subTitle;

        Expression(String title, String subTitle) {
            this.title = title;
            this.subTitle = subTitle;
        }

        @Override
        public String toString() {
            return subTitle == null ? title : title + " / " + subTitle;
        }
    }
}
