/*
 * Lets an answer supply both a server value string and an answer text.
 */
package com.galvedex.android.mortgage.ui.longform;

public interface LongFormAnswers {
    public String getServerValue();
    public String getAnswerText();
}
