package com.bytedance.sdk.openadsdk;

/**
 * 替身：广告网络 SDK 的广告请求参数，只保存项目传入的值。
 */
public class AdSlot {

    private String mCodeId;
    private boolean mSupportDeepLink;
    private int mImageWidth;
    private int mImageHeight;
    private int mOrientation;

    public String getCodeId() {
        return mCodeId;
    }

    public static class Builder {

        private final AdSlot mAdSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mAdSlot.mCodeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mAdSlot.mSupportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mAdSlot.mImageWidth = width;
            mAdSlot.mImageHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            mAdSlot.mOrientation = orientation;
            return this;
        }

        /**
         * Returns the builder's one shared slot, so later setters still change it; the real SDK
         * builds a fresh slot.
         */
        public AdSlot build() {
            return mAdSlot;
        }
    }
}
