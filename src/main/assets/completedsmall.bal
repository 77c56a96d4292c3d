imgtopleft,ImageView,activity,0,0,75,75,#FFD8A8,
imgtopright,ImageView,activity,0,0,75,75,#C3FAE8,
imgbottomleft,ImageView,activity,0,0,75,75,#D0EBFF,
imgbottomright,ImageView,activity,0,0,75,75,#F3D9FA,
lblgred,Label,activity,0,0,72,24,,
imgscore,ImageView,activity,0,0,100,48,#FFF3BF,
lblyourscore,Label,activity,0,0,100,24,,
lblrating,Label,activity,0,0,100,24,,
cmdhome,Button,activity,0,0,60,30,,Home
cmdplayagain,Button,activity,0,0,80,30,,Play Again
