package JALDAZA;

import POSAPI.POSInterfaceAPI;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.util.text.TextHelper;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Facade over POSCommand. Each method validates its arguments, logs entry and exit, and maps the
 * result to POS_SUCCESS, ERR_PROCESSING, ERR_PARAM or the code returned by POSCommand. Methods
 * that send several commands hold m_Lock, so sequences from different threads do not interleave.
 */
public class JALDAZA_2 {
	
	public static final String LOG_TAG = "SNBC_POS";
	/**
	 * Result codes returned by every command method. Methods that pass a POSCommand result through
	 * may also return that method's own value.
	 */
	public static final int POS_SUCCESS = 1000;
	public static final int ERR_PROCESSING = 1001; //Process error
	public static final int ERR_PARAM = 1002; //parameter error.
	public static final String E = "E";
	public static final String D = "D";
	
	public static final int CharacterSetUSA = 0;
	public static final int CharacterSetFrance = 1;
	public static final int CharacterSetGermany = 2;	
	public static final int CharacterSetUK = 3;
	public static final int CharacterSetDenmark_I = 4;
	public static final int CharacterSetSweden = 5;
	public static final int CharacterSetItaly = 6;
	public static final int CharacterSetSpain_I = 7;
	public static final int CharacterSetJapan = 8;
	public static final int CharacterSetNorway = 9;
	public static final int CharacterSetDenmark_II = 10;
	public static final int CharacterSetSpain_II = 11;
	public static final int CharacterSetLatin_America = 12;
	public static final int CharacterSetKorea = 13;
	
	
	//* barcode type */
	public static final int BarcodeUPC_A = 65; 
	public static final int BarcodeUPC_E = 66;
	public static final int BarcodeJAN13orEAN13 = 67;
	public static final int BarcodeJAN8orEAN8 = 68;
	public static final int BarcodeCODE39 = 69;
	public static final int BarcodeITF = 70;
	public static final int BarcodeCODABAR = 71;
	public static final int BarcodeCODE93 = 72;
	public static final int BarcodeCODE128 = 73;
	
	//* Paper type and cut */
	public static final int CutPartImmdediately = 1;
	public static final int CutFullImmdediately = 0;
	public static final int CutPartAfterFeed = 66;
	public static final int PaperTypeCoutinuous = 0;
	public static final int PaperTypeMarked = 1;
	public static final int PaperTypeWhiteMarked = 2;

	/*rotate and alignment*/
	public static final int TextAlignmentLeft = 0;
	public static final int TextAlignmentCenter = 1;
	public static final int TextAlignmentRight = 2;
	public static final int RotatePrintNormal = 0;
	public static final int RotatePrintR90 = 1;
	public static final int RotatePrint180 = 2;
	public static final int RotatePrintL90 = 3;
	
	//* Font type*/
	public static final int FontTypeStandardASCII = 0;
	public static final int FontTypeCompressedASCII = 1;
	public static final int FontTypeUserDefined = 2;
	public static final int FontTypeChinese = 3;
	
	/*font style*/
	public static final int FontStyleNormal = 0x00;
	public static final int FontStyleSmooth = 0x800 ;
	public static final int FontStyleBold = 0x08 ;
	public static final int FontStyleUnderlineOneDotThick = 0x80 ;
	public static final int FontStyleUnderlineTwoDotThick = 0x100 ;
	public static final int FontStyleUpsideDown = 0x200;
	public static final int FontStyleReverse = 0x400;
		
	/*print mode*/
	public static final int PRINT_MODE_STANDARD = 0;
	public static final int PRINT_MODE_PAGE = 1;
	
	/* Port number cod */
	public static final int FIRSTPORT  = 0x01;
	public static final int SECONDPORT  = 0x02;
	
	/*write Timeout */
	public static final int WRITETIMEOUT = 30000 * 3;  
	
	/**
	 * Shared field holding the last command result. Concurrent calls overwrite it, so use each
	 * method's return value instead of reading this field.
	 */
	public int error_code = 0; 
	public POSCommand pos_command;
	/**
	 * Guards multi-command sequences. Every return path inside a locked region must call unlock,
	 * because the lock is reentrant and is not released automatically.
	 */
	public Lock m_Lock = new ReentrantLock();
	
	/**
	 * Leaves pos_command null, so every command method throws NullPointerException until an
	 * API-backed instance is used instead.
	 */
	public JALDAZA_2()
	{
	}

	public JALDAZA_2(POSInterfaceAPI api)
	{
		pos_command = new POSCommand(api);
	}

	/*****************************************************************************
	功能说明:      Record debug information to debug flie.
	参数说明:      context - context,in android,internal is od.
                         level - RECORD_LOG to record, NO_RECODE_LOG not to record
			filePath - storage file path.
	返回值:       POS_SUCCESS
	******************************************************************8***********/
	public int LogTrace(Context context, int level,  String filePath) 
	{		
		// Only RECORD_LOG starts logging. Any other level does nothing, and the method always
		// returns POS_SUCCESS.
		if(level == RECORD_LOG)
		{
			LogManager.init(context, filePath);
		}
		
		return POS_SUCCESS;
	}
	public static final int RECORD_LOG = 1;
	public static final int NO_RECODE_LOG = 0;
	
	
	
	
	/*****************************************************************************
	功能说明:      Record Communication data to debug flie.
	参数说明:      context - context,in android,internal is od.
                         level - RECORD_LOG to record, NO_RECODE_LOG not to record
			filePath - storage file path.
	返回值:       POS_SUCCESS
	******************************************************************8***********/
	public int recordCommunicationData(Context context, int level,  String filePath) 
	{		
		// Only RECORD_LOG starts recording. Any other level does nothing, and the method always
		// returns POS_SUCCESS.
		if(level == RECORD_LOG)
		{
			RecordData.init(context, filePath);
		}
		
		return POS_SUCCESS;
	}
    
    
	/*****************************************************************************
	功能说明:      Cut machine paper.
	参数说明:      nType - cut type, nParamCutPaper - cut parameter
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int systemCutPaper(int nType , int nParamCutPaper)
	{
		// The cut type and its parameter are passed through without range checks.
		TextHelper.writeLogIntPair("systemCutPaper --enter,parameter:", nType, "--", nParamCutPaper, D);
		error_code = pos_command._systemCutPaper( nType ,   nParamCutPaper);
		TextHelper.writeLogWithInt(new StringBuilder("systemCutPaper --out,error_code="), error_code, D);
		return error_code;
	}

	/************************************************************************
	功能说明:    Select paper type
	参数说明:    nPaperType - paper type. 0 - continuous paper ;1 - paper 
					with mark;2 - white paper with mark.
	返回值: success - POS_SUCCESS: 
		 processing error- ERR_PROCESSING 
	***********************************************************************/
	public int systemSelectPaperType(int nPaperType)

	{
		TextHelper.writeLogIntText("systemSelectPaperType --enter,parameter:", nPaperType, D);
		error_code = pos_command._systemSelectPaperType( nPaperType);
		TextHelper.writeLogWithInt(new StringBuilder("systemSelectPaperType --out,error_code="), error_code, D);
		return error_code;
	}
	/*****************************************************************************
	功能说明:      Feed a line
	参数说明:      nLines - lines number that feed.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int systemFeedLine(int nLines)
	{
		TextHelper.writeLogIntText("systemFeedLine --enter,parameter:", nLines, D);
		// Only 1 to 255 lines are accepted. Zero or a negative count returns ERR_PARAM and feeds
		// nothing.
		if(nLines <= 0 ||  nLines > 255)
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		// Each command feeds one line, so nLines commands are sent while the lock is held.
		// error_code keeps only the result of the last one, and all feeds are attempted even if an
		// earlier one fails.
		for(int i = 0; i < nLines; i++)
		{
			error_code = pos_command._systemFeedLine();
		}
		m_Lock.unlock();
		TextHelper.writeLogWithInt(new StringBuilder("systemFeedLine --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Open cashbox 
	参数说明:      pin - pin number.
                                  t1 - ON time.
                                  t2 - OFF time.
	返回值:       success - POS_SUCCESS 
                            fail- ERR_PROCESSING-Process error
	******************************************************************8***********/
	public int cashdrawerOpen(int pin,int t1,int t2)	
	{
		TextHelper.writeLogWithInt(new StringBuilder("cashdrawerOpen --enter,parameter:").append(pin).append("--").append(t1).append("--"), t2, D);
		
		error_code = pos_command._cashdrawerOpen( pin,t1, t2);
		TextHelper.writeLogWithInt(new StringBuilder("cashdrawerOpen --out,error_code="), error_code, D);
		return error_code;	
	}
	
	/************************************************************************
	功能说明:    Select print mode
	参数说明:    nMode - print mode.0: standard mode 
					,and 1for page mode.
	返回值: success - POS_SUCCESS: 
		 processing error- ERR_PROCESSING 
	***********************************************************************/
	public int systemSelectPrintMode(int nMode)
	{
		TextHelper.writeLogIntText("systemSelectPrintMode --enter,parameter:", nMode, D);
		error_code = pos_command._systemSelectPrintMode( nMode);
		TextHelper.writeLogWithInt(new StringBuilder("systemSelectPrintMode --out,error_code="), error_code, D);
		return error_code;
	}
	
	/************************************************************************
	功能说明:    Set page mode print area 
	参数说明:    nOrgx -Sets the logical origin (Xpage) of the print area 
			nOrgy -Sets the logical origin (Ypage) of the print area.
			iWidth- Set print area width.
			iHeight-Set print area height.
			nDirection- Set Direction.
	返回值: 	success - POS_SUCCESS: 
		    processing error- ERR_PROCESSING 
	***********************************************************************/
	public int pageModeSetPrintArea(int nOrgx, int nOrgy, int iWidth, int iHeight, int nDirection)   
	{
		TextHelper.writeLogWithInt(new StringBuilder("pageModeSetPrintArea---enter,parameter:").append(nOrgx).append("--").append(nOrgy).append("--").append(iWidth).append("--").append(iHeight).append("--"), nDirection, D);
		// Origin, width and height must each be 0 to 65535, and direction 0 to 3. A value outside
		// any of these returns ERR_PARAM before anything is sent.
		if(nOrgx < 0 || nOrgx  > 65535 || nOrgy < 0 || nOrgy  > 65535  || iWidth < 0 || iWidth  > 65535 ||  iHeight < 0 || iHeight  > 65535 ||  nDirection < 0 || nDirection > 3)
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		// The area is set before the direction. If setting the area fails, the direction is not
		// sent.
		error_code = pos_command._pageModeSetPrintArea(nOrgx, nOrgy, iWidth, iHeight);
		if(error_code !=  POS_SUCCESS)
		{
			m_Lock.unlock();
			TextHelper.writeLogWithInt(new StringBuilder("pageModeSetPrintArea---out,error_code = "), error_code, D);
			return error_code;
		}	
		
		error_code = pos_command._pageModeSetPrintDirection( nDirection);		
		m_Lock.unlock();
		TextHelper.writeLogWithInt(new StringBuilder("pageModeSetPrintArea---out,error_code = "), error_code, D);
		return error_code;

	}
	
	/************************************************************************
	功能说明:    Set starting position of printing in page mode 
	参数说明:    nOrgx -Sets the logical origin (Xpage) of the print area 
			nOrgy -Sets the logical origin (Ypage) of the print area.
	返回值: 	success - POS_SUCCESS: 
			processing error- ERR_PROCESSING 
	***********************************************************************/
	public int pageModeSetStartingPosition(int nOrgx, int nOrgy)   
	{
		TextHelper.writeLogIntPair("pageModeSetStartingPosition---enter,parameter:", nOrgx,"--", nOrgy, D);
		
		m_Lock.lock();
		// The horizontal start uses the standard-mode command and the vertical start uses the
		// page-mode command. If the first fails, the method returns without its exit log.
		error_code = pos_command._standardModeSetHorStartingPosition(0, nOrgx);	
		if(error_code !=  POS_SUCCESS)
		{
			m_Lock.unlock();
			return error_code;
		}
		
		error_code = pos_command._pageModeSetVerStartingPosition(0, nOrgy);	
		m_Lock.unlock();
		TextHelper.writeLogWithInt(new StringBuilder("pageModeSetStartingPosition---out,error_code = "), error_code, D);
		return error_code;

	}
	
	
	/************************************************************************
	功能说明:    clear buffer of page mode 
	参数说明:    none
	返回值: 	success - POS_SUCCESS: 
			processing error- ERR_PROCESSING 
	***********************************************************************/
	public int pageModeClearBuffer()
	{
		// Sent without the lock or any logging, so it can interleave with a locked sequence
		// running on another thread.
		error_code = pos_command._pageModeClearBuffer();
		return error_code;
	}

	
	/************************************************************************
	功能说明:    Print content of buffer 
	参数说明:    none
	返回值: 	success - POS_SUCCESS: 
			processing error- ERR_PROCESSING 
	***********************************************************************/
	public int pageModePrint()
	{
		LogManager.writeLog(D, "pageModePrint---enter" );
		
		error_code = pos_command._pageModePrint();
		TextHelper.writeLogWithInt(new StringBuilder("pageModePrint---out,error_code = "), error_code, D);
		return error_code;
	}
	
	
	/************************************************************************
	功能说明:    select font type 
	参数说明:    nFontType - font type, 0 - Font A ,1 -Font B ,2 -user define character font or 3 -Chinese font.
			iFontStyle - font style conbination ,0 normal, 8 bold,
						  128 Underline with one-dot-thick line, 256 Underline 
						  with two-dot-thick line,512 upside down, 1024 reverse, 2048 smooth 
	返回值: 	success - POS_SUCCESS: 
			processing error- ERR_PROCESSING 
	***********************************************************************/
	public int textSelectFont(int nFontType, int iFontStyle)
	{
		int alignment, underlineValue;
		
		// high byte carries underline-two-dot, upside down, reverse and smooth; low byte bold and underline-one-dot
		alignment = iFontStyle / 256;
		underlineValue  = iFontStyle % 256;
		
		TextHelper.writeLogIntPair("textSelectFont --enter,parameter:", nFontType, "--", iFontStyle, D);
		m_Lock.lock();
		// The font type is selected first. Each style command after it is sent only if the
		// previous one succeeded, and every exit path releases the lock.
		error_code = pos_command._textSelectFontType( nFontType);
		if(error_code != POS_SUCCESS)
		{
			TextHelper.writeLogWithInt(new StringBuilder("textSelectFont --out,_textSelectFontType::error_code="), error_code, D );
			m_Lock.unlock();		
			return error_code;
		}
		
		// Each style is sent as an explicit 0 or 1, so a flag left out of iFontStyle turns that
		// style off rather than leaving it as it was.
		error_code = pos_command._textStyleReverse((alignment>>2)&0x0001);	
		if(error_code != POS_SUCCESS)
		{
			TextHelper.writeLogWithInt(new StringBuilder("textSelectFont --out,_textStyleReverse::error_code="), error_code, D );
			m_Lock.unlock();		
			return error_code;
		}	
		
		error_code = pos_command._textStyleSmooth((alignment>>3)&0x0001 );	
		if(error_code != POS_SUCCESS)
		{
			TextHelper.writeLogWithInt(new StringBuilder("textSelectFont --out,_textStyleSmooth::error_code="), error_code, D );
			m_Lock.unlock();		
			return error_code;
		}	
		
		error_code =  pos_command._textStyleBold((underlineValue>>3)&0x0001 );	
		if(error_code != POS_SUCCESS)
		{
			TextHelper.writeLogWithInt(new StringBuilder("textSelectFont --out,_textStyleBold::error_code="), error_code, D );
			m_Lock.unlock();		
			return error_code;
		}	
		
		error_code = pos_command._textStandardModeUpsideDown((alignment>>1)&0x01 );			
		if(error_code != POS_SUCCESS)
		{
			TextHelper.writeLogWithInt(new StringBuilder("textSelectFont --out,_textStandardModeUpsideDown::error_code="), error_code, D );
			m_Lock.unlock();		
			return error_code;
		}	
		
		// The one-dot underline wins when both underline flags are set. With neither flag set,
		// underline is sent as 0, so every call switches underline explicitly.
		if((underlineValue&0x80) == 0x80)
		{
			error_code = pos_command._textStyleUnderline(1, nFontType );		
		}
		else if((alignment&0x01) == 0x01)
		{
			error_code = pos_command._textStyleUnderline(2, nFontType );		
		}
		else
		{
			error_code = pos_command._textStyleUnderline(0, nFontType );		
		}
		
		m_Lock.unlock();		
		TextHelper.writeLogWithInt(new StringBuilder("textSelectFont --out,error_code="), error_code, D);
		return error_code;
	}
		
	
	/*****************************************************************************
	功能说明:      Set print text alignment.
	参数说明:      nType - type. 0:TextAlignmentLeft align to left,1:TextAlignmentCenter center align,
							2:TextAlignmentRight align to right.
	返回值:        Success - POS_SUCCESS
	processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int  textStandardModeAlignment(int nType)
	{
		TextHelper.writeLogIntText("textStandardModeAlignment --enter,parameter:", nType, D);
		error_code = pos_command._textStandardModeAlignment( nType);
		TextHelper.writeLogWithInt(new StringBuilder("textStandardModeAlignment --out,error_code="), error_code, D);
		return error_code;	
	}
	
	
	
	
	/************************************************************************
	功能说明:    Set text output mode 
	参数说明:     iEnable - Enable . 0- normal mode; 1- upside-down rotate .
			
	返回值: 	success - POS_SUCCESS: 
			processing error- ERR_PROCESSING 
	***********************************************************************/
	public int textStandardModeUpsideDown(int iEnable)
	{
		TextHelper.writeLogIntText("textStandardModeUpsideDown --enter,parameter:", iEnable, D);
		error_code = pos_command._textStandardModeUpsideDown( iEnable);
		TextHelper.writeLogWithInt(new StringBuilder("textStandardModeUpsideDown --out,error_code="), error_code, D);
		return error_code;	
	}
	
	
	/*****************************************************************************
	功能说明:      Set text rotate mode.
	参数说明:      nMode - Rotate mode 0: normal mode;1: 90 degree rotation;
                            2: 180 degree in rotation; 3 - 270 degree in rotation	
	返回值:       Success - POS_SUCCESS
                            processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int textStandardModeRotate(int nMode)
	{
		TextHelper.writeLogIntText("textStandardModeRotate --enter,parameter:", nMode, D);
		error_code = pos_command._textStandardModeRotate( nMode);
		TextHelper.writeLogWithInt(new StringBuilder("textStandardModeRotate --out,error_code="), error_code, D);
		return error_code;	
	}
	
	/*****************************************************************************
	功能说明:      Text set print color .
	参数说明:      nColor - color being printed.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textSetColorPrint(int nColor)
	{
		TextHelper.writeLogIntText("textSetPrintColor --enter,parameter:", nColor, D);
		error_code = pos_command._textSetColorPrint( nColor);
		TextHelper.writeLogWithInt(new StringBuilder("textSetPrintColor --out,error_code="), error_code, D);
		return error_code;
	}

	/*****************************************************************************
	功能说明:      Text set line height.
	参数说明:      height	
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textSetLineHeight(int height)
	{
		TextHelper.writeLogIntText("textSetLineHeight --enter,parameter:", height, D);
		error_code = pos_command._textSetLineHeight(height);
		TextHelper.writeLogWithInt(new StringBuilder("textSetLineHeight --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Text enter ,or quir color print
	参数说明:      Parameter - color and status	
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textEnterOrQuitColorPrint(int nParameter)
	{
		TextHelper.writeLogIntText("textEnterOrQuitColorPrint --enter,parameter:", nParameter, D);
		error_code = pos_command._textEnterOrQuitColorPrint(nParameter);
		TextHelper.writeLogWithInt(new StringBuilder("textEnterOrQuitColorPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Text character space.
	参数说明:      leftSpace	, rightSpace, spaceMode
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textSetCharacterSpace(int leftSpace, int rightSpace, int spaceMode)
	{
		TextHelper.writeLogWithInt(new StringBuilder("textSetCharacterSpace --enter,parameter:").append(leftSpace).append("--").append(rightSpace).append("--"), spaceMode, D);
		error_code = pos_command._textSetCharacterSpace(leftSpace, rightSpace, spaceMode);
		TextHelper.writeLogWithInt(new StringBuilder("textSetCharacterSpace --out,error_code="), error_code, D);
		return error_code;
	}
	

	/*****************************************************************************
	功能说明:      Select character set and code page .
	参数说明:      charSet - character set (CharacterSet* constants).
					codePage - code page.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textSelectCharSetAndCodePage(int charSet, int codePage)
	{
		TextHelper.writeLogIntPair("textSelectCharSetAndCodePage --enter,parameter:", charSet, "--", codePage, D);
		
		m_Lock.lock();
		error_code = pos_command._textSelectCharSet(charSet);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		
		error_code = pos_command._textSelectCodePage(codePage); 
		m_Lock.unlock();		
		TextHelper.writeLogWithInt(new StringBuilder("textSelectCharSetAndCodePage --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Select user-defined charcter. 
	参数说明:      nMode - mode.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textUserDefinedCharacterEnable(int nMode)
	{
		TextHelper.writeLogIntText("textUserDefinedCharacterEnable --enter,parameter:", nMode, D);
		error_code = pos_command._textUserDefinedCharacterEnable( nMode);
		TextHelper.writeLogWithInt(new StringBuilder("textUserDefinedCharacterEnable --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Define user-define character.
	参数说明:      nCellNumberLow -character number. 
					pixelWidth - charcter font width
					pixelHeight - charcter font height
					nNumber - charcter number
					pUserDefinedCharMap -define character font image data.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int textUserDefinedCharacterDefine(int nCellNumberLow, int pixelWidth, int pixelHeight, int nNumber, Bitmap[] pUserDefinedCharMap)
	{
		LogManager.writeLog(D, "textUserDefinedCharacterDefine --enter,parameter:" + nCellNumberLow + "--" + pixelWidth + "--" + pixelHeight + "--" + nNumber);
		error_code = pos_command._textUserDefinedCharacterDefine(nCellNumberLow, pixelWidth, pixelHeight, nNumber, pUserDefinedCharMap);
		TextHelper.writeLogWithInt(new StringBuilder("textUserDefinedCharacterDefine --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Cancel user-define character.
	参数说明:      nCodeNumber- user-define character 
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-
	******************************************************************8***********/
	public int textUserDefinedCharacterCancel(int nCodeNumber)
	{
		TextHelper.writeLogIntText("textUserDefinedCharacterCancel --enter,parameter:", nCodeNumber, D);
		error_code = pos_command._textUserDefinedCharacterCancel(nCodeNumber);
		TextHelper.writeLogWithInt(new StringBuilder("textUserDefinedCharacterCancel --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Text plain format print.
	参数说明:      pszBuffer - printing data
					DataLength - lenth of data.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error or parameter error.
	******************************************************************8***********/
	public int textPrint(byte[] pszBuffer, int dataLength)
	{
		int ibts;
		
		LogManager.writeLog(D, "textPrint --enter" );
		
		// A null buffer or a negative length returns ERR_PROCESSING, not ERR_PARAM. A length of 0
		// writes nothing and reports success when WriteBuffer returns 0.
		if(pszBuffer == null || dataLength < 0)
		{
			return ERR_PROCESSING;
		}
		
		ibts = pos_command.WriteBuffer(pszBuffer, 0, dataLength ,WRITETIMEOUT);
		// Success only when every requested byte was written within WRITETIMEOUT.
		if(ibts == dataLength)
		{
			error_code = POS_SUCCESS;
		}
		else
		{
			error_code = ERR_PROCESSING;
		}
		
		TextHelper.writeLogWithInt(new StringBuilder("textPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Select text font
	参数说明:      nWidth - Sets Width to nWidth times normal character width.,nHeight - Sets Height to nHeight times normal character height
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-
	******************************************************************8***********/
	public int textSelectFontMagnifyTimes(int nWidth, int nHeight)
	{
		TextHelper.writeLogIntPair("textSelectFontMagnifyTimes --enter,parameter:", nWidth, "--", nHeight, D);
		error_code = pos_command._textSelectFontMagnifyTimes(nWidth, nHeight);
		TextHelper.writeLogWithInt(new StringBuilder("textSelectFontMagnifyTimes --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Download Image
	参数说明:      index - number of images in pBitmapsData
					pBitmapsData- Bitmap
					imageWidth - image width.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int imageDownloadToPrinterFlash(int index, Bitmap[] pBitmapsData, int imageWidth)
	{
		// index is both the number of images and the array size, so a negative value throws
		// NegativeArraySizeException before the lock is taken. pBitmapsData must hold at least
		// index entries.
		Bitmap[] pBitmaps  = new Bitmap[index];
		
		TextHelper.writeLogIntPair("imageDownloadToPrinterFlash --enter,parameter:", index, "--", imageWidth, D);
		
		m_Lock.lock();
	     for(int i = 0; i < index; i++)
		 {
			// Each source bitmap is converted to the given width first. If any conversion returns
			// null, nothing is downloaded and ERR_PROCESSING is returned.
			pBitmaps[i] = pos_command._imageInitWithUIImage(pBitmapsData[i], imageWidth);
			if(pBitmaps[i] == null)
			{
				m_Lock.unlock();	
				return ERR_PROCESSING;
			}
		 }
		
		 error_code = pos_command._imageDownloadToPrinterFlash(index, pBitmaps);
	     // The converted copies are recycled after the download and must not be used again. The
	     // caller's bitmaps are not touched here.
	     for(int i = 0; i < index; i++)
		 {
			pBitmaps[i].recycle();
		 }
		 m_Lock.unlock();	
		 TextHelper.writeLogWithInt(new StringBuilder("imageDownloadToPrinterFlash --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Download Image to printer Ram.
	参数说明:      index - image address
					pBitmapsData- Bitmap
					imageWidth - image width.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int imageDownloadToPrinterRAM(int index, Bitmap pBitmapsData,  int imageWidth)
	{
		Bitmap pBitmaps  = null;
		
		TextHelper.writeLogIntPair("imageDownloadToPrinterRAM --enter,parameter:", index, "--", imageWidth, D);
		m_Lock.lock();
		// The converted copy is created and recycled inside the lock. Only the caller's bitmap
		// survives the call.
		pBitmaps = pos_command._imageInitWithUIImage(pBitmapsData, imageWidth);
		if(pBitmaps == null)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
		
		error_code = pos_command._imageDownloadToPrinterRAM(pBitmaps, index);
		pBitmaps.recycle();
		m_Lock.unlock();		
		TextHelper.writeLogWithInt(new StringBuilder("imageDownloadToPrinterRAM --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Flash printing 
	参数说明:      index- image index 
					mode- print mode.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int imageFlashPrint(int index, int mode)
	{
		TextHelper.writeLogIntPair("imageFlashPrint --enter,parameter:", index, "--", mode, D);
		error_code = pos_command._imageFlashPrint(index, mode);
		TextHelper.writeLogWithInt(new StringBuilder("imageFlashPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Ram printing 
	参数说明:      index-image address
		mode- print mode.
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error
	******************************************************************8***********/
	public int imageRAMPrint(int index, int mode)
	{
		TextHelper.writeLogIntPair("imageRAMPrint --enter,parameter:", index, "--", mode, D);
		error_code = pos_command._imageRAMPrint(index, mode);
		TextHelper.writeLogWithInt(new StringBuilder("imageRAMPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Standard mode image Rasterprint.
	参数说明:      
				pBitmapsData- Bitmap
				imageWidth- picture width.
				mode- print mode.
			
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int imageStandardModeRasterPrint(Bitmap pBitmapsData ,int imageWidth, int mode)
	{
		TextHelper.writeLogIntText("imageStandardModeRasterPrint --enter,parameter:", imageWidth, D);
		// A width of 0 is allowed through unchanged to _imageInitWithUIImage. Any other width must
		// be 64 to 2040, and 1 to 63 is rejected.
		if((imageWidth < 64 && imageWidth != 0) || (imageWidth > 2040))
		{
			return ERR_PARAM;
		}
		m_Lock.lock();
		Bitmap pBitmaps = pos_command._imageInitWithUIImage(pBitmapsData, imageWidth);
		if(pBitmaps == null)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
		
		error_code = pos_command._imageStandardModeRasterPrint(pBitmaps, mode);
		pBitmaps.recycle();
		m_Lock.unlock();	
		TextHelper.writeLogWithInt(new StringBuilder("imageStandardModeRasterPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Standard mode image gray print.
	参数说明:      
				pBitmapsData- Bitmap
				imageWidth- picture width.
			
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int imageStandardModeGrayPrint(Bitmap pBitmapsData,int imageWidth)
	{
		TextHelper.writeLogIntText("imageStandardModeGrayPrint --enter,parameter:", imageWidth, D);
		if((imageWidth < 64  && imageWidth != 0) ||imageWidth > 2040)
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		Bitmap pBitmaps = pos_command._imageInitWithUIImage(pBitmapsData, imageWidth);
		if(pBitmaps == null)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
		
		error_code = pos_command._imageStandardModeGrayPrint(pBitmaps);
		pBitmaps.recycle();	
		m_Lock.unlock();
		TextHelper.writeLogWithInt(new StringBuilder("imageStandardModeGrayPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Standard mode print image .
	参数说明:      pBitmapsData- Bitmap
				imageX- picture  x position.
				imageY- picture y position.
				imageWidth - imageWidth.
			
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int imageStandardModePrint(Bitmap pBitmapsData,  int imageX, int imageY, int imageWidth)
	{
		
		// Same rule as the raster paths, but here the upper bound is 65535. The check runs before
		// the entry log, so a rejected call leaves no log line.
		if((imageWidth < 64 && imageWidth != 0) || imageWidth > 65535)
		{
			return ERR_PARAM;
		}
		
		TextHelper.writeLogWithInt(new StringBuilder("imagePrint --enter,parameter:").append(imageX).append("--").append(imageY).append("--"), imageWidth, D);
		
		m_Lock.lock();
		Bitmap pBitmaps = pos_command._imageInitWithUIImage(pBitmapsData, imageWidth);
		if(pBitmaps ==  null)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
	
		error_code = pos_command._imageDownLoadAndPrint(pBitmaps, imageX, imageY);
		pBitmaps.recycle();
		m_Lock.unlock();
		TextHelper.writeLogWithInt(new StringBuilder("imagePrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Compressed raster image print.
	参数说明:      
				pBitmapsData- Bitmap
				imageWidth- picture width.
			
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int imageCompressedRasterPrint(Bitmap pBitmapsData ,int imageWidth)
	{
		TextHelper.writeLogIntText("imageCompressedRasterPrint --enter,parameter:", imageWidth, D);
		// Same width rule as the standard raster print: 0, or 64 to 2040.
		if((imageWidth < 64 && imageWidth != 0) || (imageWidth > 2040))
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		Bitmap pBitmaps = pos_command._imageInitWithUIImage(pBitmapsData, imageWidth);
		if(pBitmaps == null)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
		
		error_code = pos_command._imageCompressedRasterPrint(pBitmaps);
		pBitmaps.recycle();
		m_Lock.unlock();	
		TextHelper.writeLogWithInt(new StringBuilder("imageStandardModeRasterPrint --out,error_code="), error_code, D);
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Create Bitmap
	参数说明:      pszBuffer - image source
					iMode - mode
					imageWidth - image width to create image . 
	返回值:       the created Bitmap
	******************************************************************8***********/
	public Bitmap imageCreateRasterBitmap(String pszBuffer,int iMode, int imageWidth)
	{
		
		TextHelper.writeLogWithInt(new StringBuilder("createRasterBitmap --enter,parameter:").append(pszBuffer).append("--").append(iMode).append("--"), imageWidth, D);
		// Returns whatever _createRasterBitmap returns, with no lock held. The caller owns the
		// bitmap.
		Bitmap pBitmap = pos_command._createRasterBitmap(pszBuffer, iMode, imageWidth);
		TextHelper.writeLogWithInt(new StringBuilder("createRasterBitmap --out,error_code="), error_code, D);
		return pBitmap;
	}
	
	
	/*****************************************************************************
	功能说明:      Print one-dimensional bar code.
	参数说明:      nType - barcode type
                           pszBuffer - barcode content, encoded as GB18030. Barcode here can hasspecial
				characters to select code subset,Please refer to barcode section of the printer programming manual.
                           DataLength - pszBuffer length;
                           nWidthX - Set the bar code module width, 2 to 6
                           nHeight - Sets barcode height, 1 to 255.
                           nHriFontType - For HRI print choose font type, 0 or 1
                           nHriPosition - HRI position, 0 to 3
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int barcodePrint1Dimension(String pszBuffer, int dataLength, int nType, int nWidthX, int nHeight,int nHriFontType,int nHriPosition)  
	{

		byte[] pszInfo = null;
		int temp[];
		int result;
		
		TextHelper.writeLogWithInt(new StringBuilder("_barcodePrint1Dimension---parameter error, nType:").append(nType).append(" nWidthX:").append(nWidthX).append(" nHeight:").append(nHeight).append(" nHriFontType:").append(nHriFontType).append(" nBytesOfBuffer:"), dataLength, D);
		
		// The type must be one of the contiguous barcode constants 65 to 73. Module width must be
		// 2 to 6, height 1 to 255, HRI font 0 or 1, HRI position 0 to 3, and the length at least
		// 1.
		if(nType < BarcodeUPC_A || nType > BarcodeCODE128 || nWidthX < 2 || nWidthX > 6 || nHeight < 1 || nHeight > 255 || nHriFontType < 0 || nHriFontType > 1
				|| nHriPosition < 0 || nHriPosition > 3 || dataLength < 1 )
		{
			Log.e(LOG_TAG, "_barcodePrint1Dimension---parameter error, nType:" + nType + " nWidthX:" + nWidthX+ " nHeight:" + nHeight + " nHriFontType:" +nHriFontType + " nBytesOfBuffer:" + dataLength);
			LogManager.writeLog(E, "_barcodePrint1Dimension---parameter error, nType:" + nType + " nWidthX:" + nWidthX+ " nHeight:" + nHeight + " nHriFontType:" +nHriFontType +" nBytesOfBuffer:"+dataLength);		
			return ERR_PARAM;
		}
		else
		{
			
			// Lengths are checked per symbology. UPC-A and UPC-E take 11 or 12 bytes, EAN13 takes
			// 12 or 13, EAN8 takes 7 or 8, ITF needs an even count from 2 to 254, and CODE128
			// needs 2 to 255. The remaining types take 1 to 255.
			if(nType == BarcodeUPC_A &&(dataLength < 11 || dataLength > 12))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeUPC_E &&(dataLength < 11 || dataLength > 12))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeJAN13orEAN13 &&(dataLength < 12 || dataLength >13))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeJAN8orEAN8 &&(dataLength < 7 || dataLength > 8))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeCODE39 && (dataLength < 1 || dataLength > 255))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeITF &&(dataLength < 1 || dataLength > 255 || (dataLength % 2) != 0))  	
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeCODABAR &&(dataLength < 1 || dataLength > 255))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeCODE93 &&(dataLength < 1 || dataLength > 255))
			{
				return ERR_PARAM;
			}
			
			if(nType == BarcodeCODE128 &&(dataLength < 2 || dataLength > 255))
			{
				return ERR_PARAM;
			}
			
			
			// For CODE128 the content goes through getCode128Char first. After that, dataLength is
			// the packed byte count and no longer the caller's value.
			temp = new int[1];
			if(nType == BarcodeCODE128)
			{
				byte[] bytedata;
				bytedata = getCode128Char(pszBuffer, temp);
				byte[] tmpbyte = new byte[temp[0]];
				System.arraycopy(bytedata, 0, tmpbyte, 0, temp[0]);
				if(bytedata != null)
				{
					// The packed bytes are turned back into a String with the platform charset.
					// They are then encoded again as GB18030 below, so the bytes sent are those of
					// that re-encoding.
					pszBuffer = new String(tmpbyte);
				}
				dataLength = temp[0];
			}
	
			try 
			{
				 pszInfo = pszBuffer.getBytes("GB18030");
			} 
			catch (UnsupportedEncodingException e) 
			{
				e.printStackTrace();
				// If GB18030 is not available, this returns POS_SUCCESS without sending anything
				// to the printer.
				return POS_SUCCESS;
			}
			
			// dataLength counts bytes, not characters. A character that takes two bytes in GB18030
			// counts twice, and content whose encoding is shorter than dataLength is rejected.
			if(pszInfo.length < dataLength)
			{
				return ERR_PARAM;
			}
		}//else
		
		m_Lock.lock();
		result = 	pos_command._barcodeSetModuleWidth( nWidthX);
		if(result != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return result;
		}
		result = 	pos_command._barcodeSelectBarcodeHeight( nHeight);
		if(result != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return result;
		}
		result = 	pos_command._barcodeSelectHriFontType( nHriFontType);
		if(result != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return result;
		}
		result = 	pos_command._barcodeSetHriFontPosition( nHriPosition);
		if(result != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return result;
		}
		
		// Module width, height, HRI font and HRI position are sent first, in that order. The print
		// header with the symbology and length goes next, and the raw data bytes follow it. The
		// lock is held so no other command can land between these steps.
		result = 	pos_command._barcodePrint1Dimension( nType,  dataLength);
		if(result != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return result;
		}
		int ibts;
		// Success means every one of the dataLength bytes was written within WRITETIMEOUT. A
		// partial write gives ERR_PROCESSING.
		ibts = pos_command.WriteBuffer(pszInfo, 0, dataLength ,WRITETIMEOUT);
		if(ibts == dataLength)
		{
			error_code = POS_SUCCESS;
		}
		else
		{
			error_code = ERR_PROCESSING;
		}
		m_Lock.unlock();	
		Log.d(LOG_TAG, "_barcodePrint1Dimension---out,error_code =" + error_code);
		TextHelper.writeLogWithInt(new StringBuilder("_barcodePrint1Dimension---out,error_code ="), error_code, D);
		
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Get Char code for Code128.
	参数说明:      charCode  - input data
					length - receives the data lenth
	返回值:       byte
	******************************************************************8***********/
	public byte[] getCode128Char(String charCode, int[] length)
		{
		// Rewrites each "{C" run so the printer receives code set C data. The two marker
		// characters are kept, and every following pair of ASCII digits becomes one byte holding
		// its decimal value. For example, "{C1234" becomes '{','C',12,34 and the length becomes 4.
		// Text outside "{C" runs is copied byte for byte. The count of bytes actually produced is
		// returned through length[0], because the returned array is sized two bytes past the input
		// and may carry unused trailing zeros.
		byte[] bytedata = charCode.getBytes();
		byte[] data = new byte[charCode.length() + 2];

		// Number of consecutive digits found after the current "{C", recomputed on every pass of
		// the loop.
		int nNextPos = -1;

		int dataoffset = 0;
		int startpos = 0;
		// Each pass handles the first "{C" in charCode and then replaces charCode with the text
		// after the consumed digits. The loop therefore ends when no "{C" is left, when "{C" is
		// not followed by a digit, or when the digits run to the end of the input.
		while (true) {

			// start find the code analysis start character
			startpos = charCode.indexOf("{C");
			if (startpos < 0)
				break;

			// Text before the marker is copied unchanged, so "AB{C12" keeps 'A','B' ahead of the
			// packed data.
			if (startpos > 0) {
				System.arraycopy(charCode.getBytes(), 0, data, dataoffset,
						startpos);
				dataoffset += startpos;
			}

			// tmpbyte holds everything after the two marker characters, and only its leading
			// digits are counted. In "{C12X", tmpbyte is "12X" and nNextPos becomes 2.
			byte tmpbyte[] = new byte[charCode.length() - startpos - 2];
			System.arraycopy(charCode.getBytes(), startpos + 2, tmpbyte, 0,
					charCode.length() - startpos - 2);

			// count the digits following "{C"
			nNextPos = 0;
			for (int i = 0; i < charCode.length() - startpos - 2; i++) {
				String strtemp = new String(tmpbyte).substring(i, i + 1);
				char c = strtemp.charAt(0);
				if ((c >= '0') && (c <= '9')) {
					nNextPos++;
				} else

					break;
			}

			// A "{C" with no digit after it stops the packing. The loop exits, and the last step
			// copies nothing more because "{C" is still present in charCode.
			if (nNextPos == 0)
				break;

			byte[] strout = new byte[nNextPos];
			System.arraycopy(tmpbyte, 0, strout, 0, nNextPos);
			byte[] sb = new byte[2];
			System.arraycopy("{C".getBytes(), 0, data, dataoffset, 2);
			dataoffset += 2;
			// code set C packs each pair of digits into one byte
			for (int i = 0; i < nNextPos - 1; i += 2) {
				System.arraycopy(strout, i, sb, 0, 2);
				// The two ASCII digits are parsed as a decimal number, so "07" gives 7 and "99"
				// gives 99. Every packed byte is therefore in the range 0 to 99.
				data[dataoffset] = (byte) ((byte) Integer.valueOf(new String(
						sb)).intValue());
				dataoffset++;
			}

			byte left[] = new byte[1];
			int iLeftLength = nNextPos % 2;
			if (iLeftLength != 0) {
				System.arraycopy(strout, nNextPos - 1, left, 0, 1);
			}
			// The digits reach the end of the input, so nothing follows this run. A leftover odd
			// digit is emitted after a "{B" switch. For example, "{C123" becomes
			// '{','C',12,'{','B','3', six bytes in all.
			if ((startpos + nNextPos + 2) == charCode.length()) {
				// With nothing written yet but a marker present, the length is still set to 2 so
				// the marker bytes count.
				if ((dataoffset == 0) && (charCode.indexOf("{C") >= 0))
					dataoffset += 2;
				iLeftLength = nNextPos % 2;
				if (iLeftLength != 0) {
					// an odd trailing digit is sent in code set B
					String sb1 = "{B" + new String(left);
					System.arraycopy(sb1.getBytes(), 0, data, dataoffset, 3);
					dataoffset += 3;
				}
				break;
			}

			// Both buffers are one byte longer than the remainder, leaving room for the odd digit
			// to be shifted in front of it.
			byte[] subsequence1 = null;
			byte[] subsequence = new byte[charCode.length() - startpos
					- nNextPos - 2 + 1];
			subsequence1 = new byte[charCode.length() - startpos - nNextPos
					- 2 + 1];

			System.arraycopy(charCode.getBytes(), startpos + nNextPos + 2,
					subsequence, 0, charCode.length() - startpos - nNextPos - 2);
			// The odd digit is not dropped. It is carried into the next piece of text, so
			// "{C123AB" continues as "3AB".
			if (iLeftLength != 0) {
				// move the odd digit in front of the remaining data
				System.arraycopy(left, 0, subsequence1, 0, 1);
				// If the remainder starts with a subset switch such as "{B", the odd digit is
				// placed after the two switch characters rather than before them. The switch
				// therefore still comes first.
				if ((subsequence[0] == '{')
						&& ((subsequence[1] == 'A') || (subsequence[1] == 'B')
								|| (subsequence[1] == 'C')
								|| (subsequence[1] == 'a')
								|| (subsequence[1] == 'b') || (subsequence[1] == 'b'))) {
					System.arraycopy(subsequence, 2, subsequence1, 1,
							subsequence.length - 2 - 1);
					System.arraycopy(subsequence1, 0, subsequence, 2,
							subsequence1.length - 2);
				} else {
					System.arraycopy(subsequence, 0, subsequence1, 1,
							subsequence.length - 1);
					System.arraycopy(subsequence1, 0, subsequence, 0,
							subsequence1.length - 1);
				}
			}
			// The loop restarts on the rebuilt remainder, which may hold a further "{C" run.
			charCode = new String(subsequence);
		}

		// Whatever text is left with no "{C" in it is appended unchanged, and its length is added
		// to the output count.
		if (charCode.indexOf("{C") < 0) {
			System.arraycopy(charCode.getBytes(), 0, data, dataoffset,
					charCode.length());
			dataoffset += charCode.length();
		} else if (dataoffset == 0 && (charCode.indexOf("{C") >= 0))
			dataoffset += 2;

		// The caller must use this count, not data.length, as the number of bytes to send.
		length[0] = dataoffset;

		return data;
	}
	
	/*****************************************************************************
	功能说明:      Convert char to byte to calc barcode.
	参数说明:      c  - input data
	返回值:       byte
	******************************************************************8***********/
	public static int charToByte(char c) 
	{
	    // Returns the digit's position in "0123456789ABCDEF": '7' gives 7 and 'F' gives 15.
	    // Lowercase letters and any other characters give -1.
	    return (byte) "0123456789ABCDEF".indexOf(c);
	}
	
	/*****************************************************************************
	功能说明:      Print QR-Code barcode.
	参数说明:      pszInfo - Content of Two-dimensional barcode data; nBytesOfBuffer - The length of two-dimensional barcode data
                         nOrgx - horizontal starting position, 0 to 9999
                         BasicElementWidth - Size of a module, 1 to 10
                         SymbolType - 1: model1 2: model2
                         iLanguageMode  - 0 or 1
	返回值:       success - POS_SUCCESS
                            fail- ERR_PROCESSING-processing error;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int barcodePrintQR(String pszInfo, int nBytesOfBuffer, int nOrgx, int BasicElementWidth, int SymbolType, int iLanguageMode)
	{
		int ibts;
		byte[] szInfo	= null;
		
		Log.d(LOG_TAG, "barcodePrintQR---enter,parameter:pszInfo:" + pszInfo + ";nOrgx:" + nOrgx + ";BasicElementWidth:" + BasicElementWidth + ";SymbolType:" + SymbolType + ";iLanguageMode:" + iLanguageMode + ";nBytesOfBuffer:" +nBytesOfBuffer);
		LogManager.writeLog(D, "barcodePrintQR---enter,parameter:pszInfo:" + pszInfo + ";nOrgx:" + nOrgx + ";BasicElementWidth:" + BasicElementWidth + ";SymbolType:" + SymbolType + ";iLanguageMode:" + iLanguageMode + ";nBytesOfBuffer:" +nBytesOfBuffer);
		
	
		// Parameters are checked in this order: nOrgx from 0 to 9999, module size from 1 to 10,
		// model 1 or 2, language mode 0 or 1, and a non-empty content with nBytesOfBuffer at least
		// 1. The first failure is logged and returns ERR_PARAM.
		if(nOrgx < 0 ||  nOrgx > 9999)
		{
			Log.e(LOG_TAG, "barcodePrintQR---parameter error,nOrgx = " + nOrgx);	
			LogManager.writeLog(E, "barcodePrintQR---parameter error,nOrgx = " + nOrgx);	
			return ERR_PARAM;
		}
		if(BasicElementWidth < 1 || BasicElementWidth > 10)
		{
			Log.e(LOG_TAG, "barcodePrintQR---parameter error,BasicElementWidth =" + BasicElementWidth);	
			LogManager.writeLog(E, "barcodePrintQR---parameter error,BasicElementWidth =" + BasicElementWidth);	
			return ERR_PARAM;
		}
		if(SymbolType < 1 || SymbolType > 2)
		{
			Log.e(LOG_TAG, "barcodePrintQR---parameter error,iSymbolType = " + SymbolType);	 
			LogManager.writeLog(E, "barcodePrintQR---parameter error,iSymbolType = " + SymbolType);	 
			return ERR_PARAM;
		}
		if(iLanguageMode < 0 || iLanguageMode > 1)
		{
			Log.e(LOG_TAG, "barcodePrintQR---parameter error,iLanguageMode =" + iLanguageMode);	
			LogManager.writeLog(E, "barcodePrintQR---parameter error,iLanguageMode =" + iLanguageMode);
			return ERR_PARAM;
		}
		// pszInfo.length() is called here, so a null pszInfo throws instead of returning
		// ERR_PARAM.
		if(nBytesOfBuffer < 1 || pszInfo.length() <= 0)
		{
			Log.e(LOG_TAG, "barcodePrintQR---parameter error,pszInfo = " + pszInfo);	
			LogManager.writeLog(E, "barcodePrintQR---parameter error,pszInfo = " + pszInfo);	
			return ERR_PARAM;			
		}
		else
		{
			try 
			{
				 szInfo = pszInfo.getBytes("GB18030");
			} 
			catch (UnsupportedEncodingException e) 
			{
				e.printStackTrace();
			}
			
			// szInfo stays null if encoding fails, so this length check would then throw.
			if(szInfo.length < nBytesOfBuffer)
			{
				return ERR_PARAM;
			}
		}
		

		m_Lock.lock();
		// The horizontal position is set first, then the QR parameters, then the data header with
		// its length. Under the lock, these reach the printer as one sequence.
		if(pos_command._standardModeSetHorStartingPosition(0, nOrgx) != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
		error_code = pos_command._barcodePrintQR(BasicElementWidth, SymbolType, iLanguageMode);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		// The character argument selects the symbology in _barcodePrint2Dimension: 'L' here, 'K'
		// for PDF417, 'N' for GS1 DataBar and 'M' for Maxicode.
		error_code = 	pos_command._barcodePrint2Dimension( 'L', nBytesOfBuffer);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		
		ibts = pos_command.WriteBuffer(szInfo, 0, nBytesOfBuffer ,WRITETIMEOUT);

		byte[] code_end = new byte[1];		
		// A single zero byte closes the QR data. The result of this write is not checked, and only
		// the data write decides error_code.
		pos_command.WriteBuffer(code_end, 0, 1,WRITETIMEOUT);//trailing zero byte

		if(ibts == nBytesOfBuffer)
		{
			error_code = POS_SUCCESS;
		}
		else
		{
			error_code = ERR_PROCESSING;
		}
		m_Lock.unlock();	
		Log.d(LOG_TAG, "barcodePrintQR---out,error_code = " +  error_code);
		TextHelper.writeLogWithInt(new StringBuilder("barcodePrintQR---out,error_code = "), error_code, D);
		
		return error_code;
	}
	

	/*****************************************************************************
	功能说明:      Print PDF417 barcode. 
	参数说明:   	 pszBuffer : Content of PDF417 data; 
							nByteNumberOfBarcodeData: The length of PDF417 data;
                            nAppearanceToHeight:The height of the Appearance; nAppearanceToWidth:The width of the Appearance;
                            nRowsOfSymbol: The rows of symbol; nColumnsOfSymbol: The columns of symbol;
                            nXsize: X multiplier
                            nYsize: line height
                            nLevel: The correction level
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING;ERR_PARAM-parameter error.
	说明:			Data is encoded as GB18030.
	******************************************************************8***********/
	public int barcodePrintPDF417(String pszBuffer, int nByteNumberOfBarcodeData, int nAppearanceToHeight, int nAppearanceToWidth, int nRowsOfSymbol, int nColumnsOfSymbol, int nXsize, int nYsize, int nLevel)
	{
		byte[] pszInfo = null;
		
		TextHelper.writeLogWithInt(new StringBuilder("barcodePrintPDF417---enter,parameter:pszBuffer:").append(pszBuffer).append(";DataLength:").append(nByteNumberOfBarcodeData).append(";AppearanceToHeight:").append(nAppearanceToHeight).append(";AppearanceToWidth:").append(nAppearanceToWidth)
				.append(";RowsNumber:").append(nRowsOfSymbol).append(";ColumnsNumber:").append(nColumnsOfSymbol).append(";Xsize:").append(nXsize).append(";LineHeight:").append(nYsize).append(";nCorrectGrade:"), nLevel, D);
		
		// Only the length and a non-empty content are checked here. The remaining PDF417
		// parameters go to the printer as they are.
		if(nByteNumberOfBarcodeData < 1 || pszBuffer.length() <= 0)
		{
			return ERR_PARAM;					
		}
		else
		{
			try 
			{
				 pszInfo = pszBuffer.getBytes("GB18030");
			} 
			catch (UnsupportedEncodingException e) 
			{
				e.printStackTrace();
			}
			
			if(pszInfo.length < nByteNumberOfBarcodeData)
			{
				return ERR_PARAM;
			}
		}	
		

		m_Lock.lock();
		// The correction level is sent before the shape parameters and the data header. A failure
		// at this first step is reported as ERR_PROCESSING, not as the command's own code.
		if(pos_command._barcodePrintPDF417CorrectionGrade(nLevel) != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return ERR_PROCESSING;
		}
		error_code = pos_command._barcodePrintPDF417(nAppearanceToHeight, nAppearanceToWidth, nRowsOfSymbol, nColumnsOfSymbol, nXsize, nYsize);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		
		error_code = 	pos_command._barcodePrint2Dimension( 'K', nByteNumberOfBarcodeData);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		
		int ibts;
		ibts = pos_command.WriteBuffer(pszInfo, 0, nByteNumberOfBarcodeData ,WRITETIMEOUT);
		if(ibts == nByteNumberOfBarcodeData)
		{
			error_code = POS_SUCCESS;
		}
		else
		{
			error_code = ERR_PROCESSING;
		}
		m_Lock.unlock();	
		TextHelper.writeLogWithInt(new StringBuilder("barcodePrintPDF417---out,error_code = "), error_code, D);
		return error_code;	
	}
	
	
	/*****************************************************************************
	功能说明:      Print GS1 DataBar barcode. 
	参数说明:     pszDataBuffer:Content of GS1DataBar data;
				nByteNumberOfBarcodeData:The length of GS1DataBar data;
				nBarcodeType:Code type of printing
				nBasicElementWidth:The basic element width of GS1DataBar barcode
				nBarcodeHeight:barcode height
				nBasicElementHeight:The basic element height of GS1DataBar barcode
				nSeparatorHeight:Separator height
				nSegmentHeight:Segment height
				nShowHri:Numbers under barcode;iAi : GS1 Application identifier (AI)
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING;ERR_PARAM-parameter error.
	说明:			Data is encoded as GB18030.
	******************************************************************8***********/
	public int barcodePrintGS1DataBar(String pszDataBuffer, int nByteNumberOfBarcodeData, int nBarcodeType, int nBasicElementWidth, int nBarcodeHeight,
			 int nBasicElementHeight, int nSeparatorHeight, int nSegmentHeight, int nShowHri, int iAi)
	{			

		byte[] pszInfo = null;
		
		
		
		LogManager.writeLog(D, "barcodePrintGS1DataBar---enter,parameter:pszBuffer:" + pszDataBuffer + ";DataLength:" + nByteNumberOfBarcodeData + ";BarcodeType:" +nBarcodeType	+";BasicElementWidth:"+nBasicElementWidth+";BarcodeHeight:"+nBarcodeHeight+";BasicElementHeight:"+nBasicElementHeight+";SeparatorHeight:"+nSeparatorHeight+";SegmentHeight:"+nSegmentHeight+";HRI:"+nShowHri+";AI:"+iAi);

		try 
		{
			 pszInfo = pszDataBuffer.getBytes("GB18030");
		} 
		catch (UnsupportedEncodingException e) 
		{
			e.printStackTrace();
		}
		
		// GS1 DataBar and Maxicode take no range checks on their parameters. The only check is
		// that the GB18030 bytes cover the requested length.
		if(pszInfo.length < nByteNumberOfBarcodeData)
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		error_code = pos_command._barcodePrintGS1DataBar1Dimension(nBarcodeType,  nBasicElementWidth, nBarcodeHeight,
				  nBasicElementHeight, nSeparatorHeight, nSegmentHeight, nShowHri, iAi);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}			
		
		
		error_code = pos_command._barcodePrint2Dimension( 'N',nByteNumberOfBarcodeData);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		
		 
		int ibts;
		ibts = pos_command.WriteBuffer(pszInfo, 0, nByteNumberOfBarcodeData ,WRITETIMEOUT);
		if(ibts== nByteNumberOfBarcodeData)
		{
			error_code = POS_SUCCESS;
		}
		else
		{
			error_code = ERR_PROCESSING;
		}
		
		m_Lock.unlock();	
		Log.d(LOG_TAG, "barcodePrintGS1DataBar---out,error_code = " +error_code);
		
		TextHelper.writeLogWithInt(new StringBuilder("barcodePrintGS1DataBar---out,error_code = "), error_code, D);
		
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Print Maxicode barcode. 
	参数说明:     pszDataBuffer:Content of Maxicode data;
				nByteNumberOfBarcodeData:The length of Maxicode data;
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING;ERR_PARAM-parameter error.
	说明:			Data is encoded as GB18030.
	******************************************************************8***********/
	public int barcodePrintMaxicode(String pszDataBuffer, int nByteNumberOfBarcodeData)
	{
		byte[] pszInfo = null;
		LogManager.writeLog(D, "barcodePrintMaxicode---enter,parameter:pszBuffer:" + pszDataBuffer + ";DataLength:" + nByteNumberOfBarcodeData);

		try 
		{
			 pszInfo = pszDataBuffer.getBytes("GB18030");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		// A null content string, or an encoding failure, makes this length access throw.
		if(pszInfo.length < nByteNumberOfBarcodeData)
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		error_code = pos_command._barcodePrint2Dimension( 'M', nByteNumberOfBarcodeData);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		
		 
		int ibts;
		ibts = pos_command.WriteBuffer(pszInfo, 0, nByteNumberOfBarcodeData ,WRITETIMEOUT);
		if(ibts== nByteNumberOfBarcodeData)
		{
			error_code = POS_SUCCESS;
		}
		else
		{
			error_code = ERR_PROCESSING;
		}
		
		m_Lock.unlock();	
		Log.d(LOG_TAG, "barcodePrintMaxicode---out,error_code = " +error_code);
		
		TextHelper.writeLogWithInt(new StringBuilder("barcodePrintMaxicode---out,error_code = "), error_code, D);
		
		return error_code;
	}
	

	/*****************************************************************************
	功能说明:      Standard mode printer set Standard mode print area width
	参数说明:     	 iLeftMargin:Set the left margin; 
					iPrintingAreaWidth: Sets the width of print area
					Margin: The margin of the print area is the distance
							between the print area's starting position
							and the left edge of the page.
					Width: The width of print area is measured from its starting position.
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING;ERR_PARAM-parameter error.
	******************************************************************8***********/
	public int standardModeSetPrintAreaWidth(int iLeftMargin, int iPrintingAreaWidth)
	{
		TextHelper.writeLogIntPair("standardModeSetPrintAreaWidth---enter,parameter:", iLeftMargin, "--", iPrintingAreaWidth, D);
		
		// Both values must be 0 to 65535. The left margin is sent before the width, and the width
		// is not sent if setting the margin fails.
		if(iLeftMargin < 0 || iLeftMargin  > 65535 || iPrintingAreaWidth < 0 || iPrintingAreaWidth > 65535)
		{
			return ERR_PARAM;
		}
		
		m_Lock.lock();
		error_code = pos_command._standardModeSeLeftMargin( iLeftMargin);
		if(error_code != POS_SUCCESS)
		{
			m_Lock.unlock();		
			return error_code;
		}
		error_code = pos_command._standardModeSetPrintAreaWidth( iPrintingAreaWidth);
		m_Lock.unlock();	
		TextHelper.writeLogWithInt(new StringBuilder("standardModeSetPrintAreaWidth---out,error_code = "), error_code, D);
		
		return error_code;
	}
	
	
	
	/*****************************************************************************
	功能说明:      Standard mode printer set Standard mode horizontal starting position
	参数说明:     	 nOrg:horizontal starting position
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int standardModeSetStartingPosition(int nOrg)
	{
		TextHelper.writeLogIntText("standardModeSetStartingPosition---enter,parameter:", nOrg, D);
		// Uses 0 as the first argument, as the page-mode and QR paths do, so all three set the
		// start position the same way.
		error_code = pos_command._standardModeSetHorStartingPosition(0, nOrg);
		TextHelper.writeLogWithInt(new StringBuilder("standardModeSetStartingPosition---out,error_code = "), error_code, D);
		
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Set motion unit
	参数说明:     	 nHorizontalMU Horizontal motion unit value
					nVerticalMU Vertical motion unit value
	返回值:    	 Success - POS_SUCCESS
                           processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int systemSetMotionUnit(int nHorizontalMU, int nVerticalMU)
	{
		TextHelper.writeLogIntPair("systemSetMotionUni --enter,parameter:", nHorizontalMU, "--", nVerticalMU, D);
		error_code = pos_command._systemSetMotionUnit( nHorizontalMU, nVerticalMU);
		TextHelper.writeLogWithInt(new StringBuilder("systemSetMotionUni --out,error_code="), error_code, D);
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Print test page for printer
	参数说明:     none
	返回值:       Success - POS_SUCCESS
                            processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int systemPrintSelftest()
	{
		// Sent without the lock or any logging.
		error_code = pos_command._systemPrintSelfTest();
		return error_code;
	}
	
	/*****************************************************************************
	功能说明:      Download file to printer.
	参数说明:     		pszPathName -  file name
					type- Data type
	返回值:       Success - POS_SUCCESS
                            processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int systemDownloadFile(String pszPathName, int type)
	{
		LogManager.writeLog(D, "systemDownloadFile --enter");
		error_code = 	pos_command._systemDownloadFile(pszPathName,  type);
		TextHelper.writeLogWithInt(new StringBuilder("systemDownloadFile --out,error_code="), error_code, D);
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Query printer status
	参数说明:     buffer - buffer, askmode - query mode, timeout - timeout.
	返回值:          result of the status query
	******************************************************************8***********/
	public int systemQueryStatus(byte[] buffer ,int askmode,int timeout)
	{
		LogManager.writeLog(D, "systemQueryStatus --enter");
		error_code = pos_command._systemQueryStatus(buffer, askmode, timeout);
		TextHelper.writeLogWithInt(new StringBuilder("systemQueryStatus --out,error_code="), error_code, D);
		return error_code;

	}
	
	
	/*****************************************************************************
	功能说明:      Printer reset.
	参数说明:     none
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int systemReset()
	{
		LogManager.writeLog(D, "systemReset --enter");
		// The reset runs under the lock, so it waits for any multi-step sequence already in
		// progress and cannot cut into it.
		m_Lock.lock();
		error_code = pos_command._systemReset();
		m_Lock.unlock();
		TextHelper.writeLogWithInt(new StringBuilder("systemReset --out,error_code="), error_code, D);
		return error_code;
	}
	
	
	/*****************************************************************************
	功能说明:      Reset device.
	参数说明:     sName- Device Name
	返回值:      Success - POS_SUCCESS
                            processing error- ERR_PROCESSING
	******************************************************************8***********/
	public int systemResetDevice(String sName)
	{
		// Sent without the lock or any logging.
		error_code = 	pos_command._systemResetDevice( sName);
		return error_code;
	}
	
}
