imgtopleft,ImageView,activity,0,0,125,125,#FFD8A8,
imgtopright,ImageView,activity,0,0,125,125,#C3FAE8,
imgbottomleft,ImageView,activity,0,0,125,125,#D0EBFF,
imgbottomright,ImageView,activity,0,0,125,125,#F3D9FA,
lblgred,Label,activity,0,0,120,40,,
imgscore,ImageView,activity,0,0,120,80,#FFF3BF,
lblyourscore,Label,activity,0,0,120,40,,
lblrating,Label,activity,0,0,120,40,,
cmdhome,Button,activity,0,0,110,40,,Home
cmdplayagain,Button,activity,0,0,110,40,,Play Again
