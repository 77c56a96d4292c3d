/*
 * Lays out a level-selection screen: a title centred near the top, four operation buttons in two
 * columns flanking the midline, a marker overlapping cmdadd's lower-right corner, panel1 centred
 * below the buttons, and a small marker beside cmdeasy. All views are scaled first, and later
 * positions read earlier ones. cmdeasy itself is never moved here, so imgcorrectsmall follows
 * wherever scaling left it. Missing map keys cause a NullPointerException.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_level{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
views.get("imgtitle").vw.setLeft(((int)(0.50 * width - ((views.get("imgtitle").vw.getWidth()) / 2))));
views.get("imgtitle").vw.setTop(((int)(0.0 * height + 53.0 * scale)));
views.get("panel1").vw.setLeft(((int)(0.50 * width - ((views.get("panel1").vw.getWidth()) / 2))));
// The left column's right edge sits 10 dp left of the midline. With width 720, scale 2 and a
// button 250 wide, the left is 360 - 20 - 250, which is 90, and the right column starts at 380.
views.get("cmdadd").vw.setLeft(((int)((0.50 * width) - 10.0 * scale - (views.get("cmdadd").vw.getWidth()))));
views.get("cmdadd").vw.setTop((int)((views.get("imgtitle").vw.getTop()) + views.get("imgtitle").vw.getHeight() + 10.0 * scale));
views.get("cmdsubstract").vw.setLeft(((int)((0.50 * width) + 10.0 * scale)));
views.get("cmdsubstract").vw.setTop((int)((views.get("imgtitle").vw.getTop()) + views.get("imgtitle").vw.getHeight() + 10.0 * scale));
views.get("cmdmultiply").vw.setLeft(((int)((0.50 * width) - 10.0 * scale - (views.get("cmdmultiply").vw.getWidth()))));
// The second row starts 5 dp under the first, so cmdadd's top must already be set.
views.get("cmdmultiply").vw.setTop((int)((views.get("cmdadd").vw.getTop()) + views.get("cmdadd").vw.getHeight() + 5.0 * scale));
views.get("cmddivide").vw.setLeft(((int)((0.50 * width) + 10.0 * scale)));
views.get("cmddivide").vw.setTop((int)((views.get("cmdsubstract").vw.getTop()) + views.get("cmdsubstract").vw.getHeight() + 5.0 * scale));
// imgcorrect's right and bottom edges stick out 3 dp past cmdadd's lower-right corner.
views.get("imgcorrect").vw.setLeft(((int)((views.get("cmdadd").vw.getLeft()) + views.get("cmdadd").vw.getWidth() + 3.0 * scale - (views.get("imgcorrect").vw.getWidth()))));
views.get("imgcorrect").vw.setTop(((int)((views.get("cmdadd").vw.getTop()) + views.get("cmdadd").vw.getHeight() + 3.0 * scale - (views.get("imgcorrect").vw.getHeight()))));
// panel1's top waits for cmdmultiply's final position. Its left was already set above.
views.get("panel1").vw.setTop((int)((views.get("cmdmultiply").vw.getTop()) + views.get("cmdmultiply").vw.getHeight() + 10.0 * scale));
views.get("imgcorrectsmall").vw.setTop(((int)((views.get("cmdeasy").vw.getTop()) + (((views.get("cmdeasy").vw.getHeight()) - (views.get("imgcorrectsmall").vw.getHeight())) / 2.0))));
// imgcorrectsmall starts 3 dp left of cmdeasy and is vertically centred on it.
views.get("imgcorrectsmall").vw.setLeft((int)((views.get("cmdeasy").vw.getLeft()) - 3.0 * scale));
}}
