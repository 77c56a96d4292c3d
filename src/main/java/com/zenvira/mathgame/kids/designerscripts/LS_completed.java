/*
 * Arranges a results-screen layout as a two-by-two grid of images that meet at the screen's
 * vertical midline, then places a label, two buttons and a score image relative to the grid cells.
 * LS_general scales every view first and then sets positions in dependency order, because each
 * statement reads coordinates written by earlier ones. Every key looked up must exist in the map,
 * since a missing key makes get return null and the .vw access throws.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_completed{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
// Scaling must come before any placement, because the lines below read the scaled widths and
// heights.
LayoutBuilder.scaleAll(views);
// The top row starts 110 dp down, so scale 2 gives a top of 220; the 0.0 * height term adds
// nothing.
views.get("imgtopleft").vw.setTop(((int)(0.0 * height + 110.0 * scale)));
views.get("imgtopright").vw.setTop(((int)(0.0 * height + 110.0 * scale)));
// The bottom row sits flush under the top row, so this line has to run after the top row's top is
// set.
views.get("imgbottomleft").vw.setTop((views.get("imgtopleft").vw.getTop()) + views.get("imgtopleft").vw.getHeight());
views.get("imgbottomright").vw.setTop((views.get("imgtopright").vw.getTop()) + views.get("imgtopright").vw.getHeight());
// The left column's right edge lands exactly on the midline: with width 720 and an image width of
// 300, the left is 60, and the right column starts at 360.
views.get("imgtopleft").vw.setLeft(((int)(0.50 * width - (views.get("imgtopleft").vw.getWidth()))));
views.get("imgbottomleft").vw.setLeft(((int)(0.50 * width - (views.get("imgbottomleft").vw.getWidth()))));
views.get("imgtopright").vw.setLeft(((int)(0.50 * width)));
views.get("imgbottomright").vw.setLeft(((int)(0.50 * width)));
// This centres lblgred across imgtopleft, and the int cast truncates: a cell at 60 that is 300
// wide and a label 101 wide give 60 + 99.5, which becomes 159.
views.get("lblgred").vw.setLeft(((int)((views.get("imgtopleft").vw.getLeft()) + (((views.get("imgtopleft").vw.getWidth()) - (views.get("lblgred").vw.getWidth())) / 2.0))));
views.get("lblgred").vw.setTop(((int)((views.get("imgtopleft").vw.getTop()) + (((views.get("imgtopleft").vw.getHeight()) - (views.get("lblgred").vw.getHeight())) / 2.0) + 6.0 * scale)));
// Both buttons share one top, 5 dp below the bottom row. cmdplayagain also measures from
// imgbottomleft, which has the same top as imgbottomright.
views.get("cmdhome").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + views.get("imgbottomleft").vw.getHeight() + 5.0 * scale)));
views.get("cmdplayagain").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + views.get("imgbottomleft").vw.getHeight() + 5.0 * scale)));
views.get("cmdhome").vw.setLeft(((int)((views.get("imgbottomleft").vw.getLeft()) + (((views.get("imgbottomleft").vw.getWidth()) - (views.get("cmdhome").vw.getWidth())) / 2.0))));
views.get("cmdplayagain").vw.setLeft(((int)((views.get("imgbottomright").vw.getLeft()) + (((views.get("imgbottomright").vw.getWidth()) - (views.get("cmdplayagain").vw.getWidth())) / 2.0))));
views.get("imgscore").vw.setLeft(((int)((views.get("imgbottomleft").vw.getLeft()) + (((views.get("imgbottomleft").vw.getWidth()) - (views.get("imgscore").vw.getWidth())) / 2.0))));
// imgscore is centred in imgbottomleft and then pushed 10 dp lower.
views.get("imgscore").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + (((views.get("imgbottomleft").vw.getHeight()) - (views.get("imgscore").vw.getHeight())) / 2.0) + 10.0 * scale)));
views.get("lblyourscore").vw.setLeft(((int)(views.get("imgscore").vw.getLeft())));
views.get("lblyourscore").vw.setTop(((int)(views.get("imgscore").vw.getTop())));
views.get("lblrating").vw.setLeft(((int)(views.get("imgscore").vw.getLeft())));
// lblrating starts 10 dp above lblyourscore's bottom edge, so the two overlap slightly.
// lblyourscore must be placed first.
views.get("lblrating").vw.setTop(((int)((views.get("lblyourscore").vw.getTop()) + views.get("lblyourscore").vw.getHeight() - 10.0 * scale)));
}}
