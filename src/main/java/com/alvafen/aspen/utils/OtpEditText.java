/*
 * An edit text for one-time codes that hides its background and draws one underline per character
 * slot, with each typed character centered above its slot. Dimensions start in dp and are scaled
 * to pixels once in init. init also takes over click handling, so a tap moves the cursor to the
 * end before any caller's listener runs.
 */
package com.alvafen.aspen.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.alvafen.aspen.R;

public class OtpEditText extends AppCompatEditText {
    /**
     * A negative value switches onDraw to a mode where each gap equals the slot width.
     */
    private float mSpace = 24; //24 dp by default, space between the lines
    private float mNumChars = 4;
    private float mLineSpacing = 8;//8dp by default, height of the text from our lines

    private View.OnClickListener mClickListener;

    private int mMaxLength = 6;

    private float mLineStroke = 2; //2dp by default
    private Paint mLinesPaint;

    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float multi = context.getResources().getDisplayMetrics().density;
        mLineStroke = multi * mLineStroke;

        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);
        mLinesPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        setBackgroundResource(0);

        mSpace = multi * mSpace; //convert to pixels for our density
        mLineSpacing = multi * mLineSpacing; //convert to pixels for our density
        // Six slots are drawn, overriding the default of 4.
        mNumChars = mMaxLength; //one line per character, up to mMaxLength characters

        //When tapped, move cursor to end of text.
        super.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setSelection(getText().length());
                if (mClickListener != null) {
                    mClickListener.onClick(v);
                }
            }
        });
    }


    /**
     * Stores the caller's listener so the internal listener set in init can forward taps to it.
     */
    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    /**
     * Calling this always throws, so the text selection action mode cannot be customized.
     */
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    protected void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float mCharSize;

        if (mSpace < 0) {
            // With n slots and negative spacing, the width splits into 2n-1 equal parts, and every
            // other part is a slot.
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            // Example at density 2 with 600px of width: the gap is 48px, so with six slots each
            // slot gets (600 - 48*5) / 6 = 60px, and each slot starts 108px after the previous
            // one.
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }

        float startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        //Text Width
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < mNumChars; i++) {
            final float startXFloat = startX;
            final float bottomFloat = bottom;
            canvas.drawLine(startXFloat, bottomFloat, startXFloat + mCharSize, bottomFloat, mLinesPaint);

            // Only typed characters are drawn, so textWidths is indexed only below its length, and
            // text beyond the slot count is not shown. The baseline sits mLineSpacing above the
            // underline.
            if (getText().length() > i) {
                float middle = startXFloat + mCharSize / 2;
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottomFloat - mLineSpacing, getPaint());
            }

            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }
}
