/*
 * Lays out the score screen after scaling its views. A centred title sits at the top, with a row
 * of four operation buttons below it and a centred board image below those. A score list is
 * centred on the board and a home button sits beneath. Positions chain from view to view, so
 * statement order matters.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_score {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
// Every size read below is the scaled one, because scaling happens before any placement.
LayoutBuilder.scaleAll(views);
views.get("imgtitle").vw.setLeft((int)((0.5)*width-views.get("imgtitle").vw.getWidth()/2));
views.get("imgtitle").vw.setTop((int)((0.0)*height + (53.0) * scale));
// Operation buttons form a row below the title
views.get("cmdadd").vw.setTop((int)(views.get("imgtitle").vw.getTop()+views.get("imgtitle").vw.getHeight()+(5.0) * scale));
views.get("cmdsubstract").vw.setTop((int)(views.get("imgtitle").vw.getTop()+views.get("imgtitle").vw.getHeight()+(5.0) * scale));
views.get("cmdmultiply").vw.setTop((int)(views.get("imgtitle").vw.getTop()+views.get("imgtitle").vw.getHeight()+(5.0) * scale));
views.get("cmddivide").vw.setTop((int)(views.get("imgtitle").vw.getTop()+views.get("imgtitle").vw.getHeight()+(5.0) * scale));
// The board's top reads cmdadd's top, which is why the button row's tops are set before this line.
views.get("imgboard").vw.setTop((int)(views.get("cmdadd").vw.getTop()+views.get("cmdadd").vw.getHeight()+(5.0) * scale));
views.get("imgboard").vw.setLeft((int)((0.5)*width-views.get("imgboard").vw.getWidth()/2));
// The row starts at the board's left edge, so imgboard's left must already be set; buttons follow
// 10*scale apart, and with a 300-wide board, width 800 and scale 1, cmdadd starts at 250.
views.get("cmdadd").vw.setLeft((int)(views.get("imgboard").vw.getLeft()));
views.get("cmdsubstract").vw.setLeft((int)(views.get("cmdadd").vw.getLeft()+views.get("cmdadd").vw.getWidth()+(10.0) * scale));
views.get("cmdmultiply").vw.setLeft((int)(views.get("cmdsubstract").vw.getLeft()+views.get("cmdsubstract").vw.getWidth()+(10.0) * scale));
views.get("cmddivide").vw.setLeft((int)(views.get("cmdmultiply").vw.getLeft()+views.get("cmdmultiply").vw.getWidth()+(10.0) * scale));
views.get("cmdhome").vw.setLeft((int)((0.5)*width-views.get("cmdhome").vw.getWidth()/2));
views.get("cmdhome").vw.setTop((int)(views.get("imgboard").vw.getTop()+views.get("imgboard").vw.getHeight()+(8.0) * scale));
// The check mark overhangs cmdadd's bottom-right corner by 3*scale.
views.get("imgcorrect").vw.setLeft((int)(views.get("cmdadd").vw.getLeft()+views.get("cmdadd").vw.getWidth()+(3.0) * scale-views.get("imgcorrect").vw.getWidth()));
views.get("imgcorrect").vw.setTop((int)(views.get("cmdadd").vw.getTop()+views.get("cmdadd").vw.getHeight()+(3.0) * scale-views.get("imgcorrect").vw.getHeight()));
// Score list is centred on the board image
views.get("lstscore").vw.setLeft((int)(views.get("imgboard").vw.getLeft()+(views.get("imgboard").vw.getWidth()-views.get("lstscore").vw.getWidth())/(double)2));
views.get("lstscore").vw.setTop((int)(views.get("imgboard").vw.getTop()+(views.get("imgboard").vw.getHeight()-views.get("lstscore").vw.getHeight())/(double)2));
}
}
