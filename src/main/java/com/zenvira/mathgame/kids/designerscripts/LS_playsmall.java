/*
 * Lays out the play screen for small displays with a full-width top bar and four board images
 * meeting at the centre. It also places life icons, a home button, a 2x2 answer grid, a centred
 * question label and feedback images. Views are scaled first, then each is placed relative to the
 * screen or to views already placed, so later statements read positions written by earlier ones.
 * Gaps stay tight here: 5*scale below the bar and 3*scale above the home button.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_playsmall {

/**
 * height only appears multiplied by zero, so vertical placement starts from the fixed 50*scale
 * offset of panel1 and grows downward from there.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
// All sizes used below are read after this call, so offsets based on getWidth or getHeight use the
// scaled dimensions.
LayoutBuilder.scaleAll(views);
// Top bar spans the full width, the four board images are centred below it
views.get("panel1").vw.setWidth((int)((1.0)*width));
views.get("panel1").vw.setTop((int)((0.0)*height + (50.0) * scale));
views.get("imgtopleft").vw.setTop((int)(views.get("panel1").vw.getHeight()+views.get("panel1").vw.getTop()+(5.0) * scale));
views.get("imgtopright").vw.setTop((int)(views.get("panel1").vw.getHeight()+views.get("panel1").vw.getTop()+(5.0) * scale));
// Bottom images touch the top ones with no gap; a top image at 105 with height 180 puts the bottom
// one at 285.
views.get("imgbottomleft").vw.setTop((int)(views.get("imgtopleft").vw.getHeight()+views.get("imgtopleft").vw.getTop()));
views.get("imgbottomright").vw.setTop((int)(views.get("imgtopright").vw.getHeight()+views.get("imgtopright").vw.getTop()));
// Subtracting the full width makes the left column end at the screen's centre, where the right
// column begins.
views.get("imgtopleft").vw.setLeft((int)((0.5)*width-views.get("imgtopleft").vw.getWidth()));
views.get("imgbottomleft").vw.setLeft((int)((0.5)*width-views.get("imgbottomleft").vw.getWidth()));
views.get("imgtopright").vw.setLeft((int)((0.5)*width));
views.get("imgbottomright").vw.setLeft((int)((0.5)*width));
views.get("cmdhome").vw.setLeft((int)((0.5)*width-views.get("cmdhome").vw.getWidth()/2));
// The home button is centred horizontally and must follow the bottom images because its top reads
// imgbottomleft's position.
views.get("cmdhome").vw.setTop((int)(views.get("imgbottomleft").vw.getHeight()+views.get("imgbottomleft").vw.getTop()+(3.0) * scale));
views.get("lbltime").vw.setLeft((int)(views.get("panel1").vw.getWidth()-(10.0) * scale-views.get("lbltime").vw.getWidth()));
// Life icons are lined up from the right edge of the top bar
views.get("imglife3").vw.setLeft((int)(views.get("panel1").vw.getWidth()-(10.0) * scale-views.get("imglife3").vw.getWidth()));
// Each life icon takes the left of the icon to its right minus its own width, so imglife3 sets the
// right end of the row.
views.get("imglife2").vw.setLeft((int)(views.get("imglife3").vw.getLeft()-views.get("imglife2").vw.getWidth()));
views.get("imglife1").vw.setLeft((int)(views.get("imglife2").vw.getLeft()-views.get("imglife1").vw.getWidth()));
// Answer buttons form a 2x2 grid in the bottom left image
views.get("cmdans3").vw.setLeft((int)(views.get("imgbottomleft").vw.getLeft()));
// The lower answer row sits 5*scale above the image's bottom; it has to be placed before cmdans1,
// whose top is derived from cmdans3.
views.get("cmdans3").vw.setTop((int)(views.get("imgbottomleft").vw.getHeight()+views.get("imgbottomleft").vw.getTop()-(5.0) * scale-views.get("cmdans3").vw.getHeight()));
views.get("cmdans4").vw.setLeft((int)(views.get("cmdans3").vw.getLeft()+views.get("cmdans3").vw.getWidth()+(5.0) * scale));
views.get("cmdans4").vw.setTop((int)(views.get("imgbottomleft").vw.getHeight()+views.get("imgbottomleft").vw.getTop()-(5.0) * scale-views.get("cmdans4").vw.getHeight()));
views.get("cmdans1").vw.setLeft((int)(views.get("imgbottomleft").vw.getLeft()));
// For cmdans3 at top 400 with scale 1 and 45-high buttons, cmdans1 goes to 400 - 5 - 45 = 350.
views.get("cmdans1").vw.setTop((int)(views.get("cmdans3").vw.getTop()-(5.0) * scale-views.get("cmdans1").vw.getHeight()));
views.get("cmdans2").vw.setTop((int)(views.get("cmdans1").vw.getTop()));
views.get("cmdans2").vw.setLeft((int)(views.get("cmdans1").vw.getLeft()+views.get("cmdans1").vw.getWidth()+(5.0) * scale));
views.get("lblquestion").vw.setLeft((int)(views.get("imgtopleft").vw.getLeft()+(views.get("imgtopleft").vw.getWidth()-views.get("lblquestion").vw.getWidth())/(double)2));
// The question is centred in imgtopleft, with the int cast truncating any half pixel, then shifted
// 6*scale down.
views.get("lblquestion").vw.setTop((int)(views.get("imgtopleft").vw.getTop()+(views.get("imgtopleft").vw.getHeight()-views.get("lblquestion").vw.getHeight())/(double)2+(6.0) * scale));
views.get("imghappy").vw.setLeft((int)(views.get("imgbottomright").vw.getLeft()+views.get("imgbottomright").vw.getWidth()-(5.0) * scale-views.get("imghappy").vw.getWidth()));
views.get("imgsad").vw.setLeft((int)(views.get("imgbottomright").vw.getLeft()+views.get("imgbottomright").vw.getWidth()-(5.0) * scale-views.get("imgsad").vw.getWidth()));
// The happy and sad faces share one spot whose bottom is 20*scale above cmdhome's bottom,
// right-aligned 5*scale inside imgbottomright.
views.get("imghappy").vw.setTop((int)(views.get("cmdhome").vw.getTop()+views.get("cmdhome").vw.getHeight()-(20.0) * scale-views.get("imghappy").vw.getHeight()));
views.get("imgsad").vw.setTop((int)(views.get("cmdhome").vw.getTop()+views.get("cmdhome").vw.getHeight()-(20.0) * scale-views.get("imgsad").vw.getHeight()));
// The marks overlap the bottom-right corner of cmdans1 and cmdans2, sticking out by 3*scale.
views.get("imgcorrect").vw.setLeft((int)(views.get("cmdans1").vw.getLeft()+views.get("cmdans1").vw.getWidth()+(3.0) * scale-views.get("imgcorrect").vw.getWidth()));
views.get("imgcorrect").vw.setTop((int)(views.get("cmdans1").vw.getTop()+views.get("cmdans1").vw.getHeight()+(3.0) * scale-views.get("imgcorrect").vw.getHeight()));
views.get("imgwrong").vw.setLeft((int)(views.get("cmdans2").vw.getLeft()+views.get("cmdans2").vw.getWidth()+(3.0) * scale-views.get("imgwrong").vw.getWidth()));
views.get("imgwrong").vw.setTop((int)(views.get("cmdans2").vw.getTop()+views.get("cmdans2").vw.getHeight()+(3.0) * scale-views.get("imgwrong").vw.getHeight()));
// lblmsg hangs directly under imghappy; imgsad occupies the same spot, so the label also sits
// under it.
views.get("lblmsg").vw.setLeft((int)(views.get("imghappy").vw.getLeft()));
views.get("lblmsg").vw.setTop((int)(views.get("imghappy").vw.getTop()+views.get("imghappy").vw.getHeight()));
}
}
